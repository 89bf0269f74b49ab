/*
 * Outlines the fourth option's frame while the pointer is over its inner panel, restores the
 * panel's default border on exit, and sends a press to selectOption as index 3.
 */
package torneza;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FourthOptionMouseAdapter extends MouseAdapter
{
	private QuestionPanel panel;
	
	FourthOptionMouseAdapter(QuestionPanel pPanel)
	{
		panel = pPanel;
	}
	
	@Override
	public final void mouseEntered(MouseEvent pEvent)
	{
		panel.option4Frame.setBorder(QuestionPanel.SELECTED_BORDER);
	}
	
	@Override
	public final void mouseExited(MouseEvent pEvent)
	{
		panel.option4Frame.setBorder(panel.defaultBorder);
	}
	
	@Override
	public final void mousePressed(MouseEvent pEvent)
	{
		panel.selectOption(3, pEvent);
	}
}

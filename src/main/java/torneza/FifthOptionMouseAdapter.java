/*
 * Outlines the fifth option's frame while the pointer is over its inner panel, restores the
 * panel's default border on exit, and sends a press to selectOption as index 4.
 */
package torneza;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FifthOptionMouseAdapter extends MouseAdapter
{
	private QuestionPanel panel;
	
	FifthOptionMouseAdapter(QuestionPanel pPanel)
	{
		panel = pPanel;
	}
	
	@Override
	public final void mouseEntered(MouseEvent pEvent)
	{
		panel.option5Frame.setBorder(QuestionPanel.SELECTED_BORDER);
	}
	
	@Override
	public final void mouseExited(MouseEvent pEvent)
	{
		panel.option5Frame.setBorder(panel.defaultBorder);
	}
	
	@Override
	public final void mousePressed(MouseEvent pEvent)
	{
		panel.selectOption(4, pEvent);
	}
}

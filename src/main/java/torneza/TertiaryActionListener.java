/*
 * Forwards each action event unchanged, together with the frame given at construction, to
 * QuizFrame's static onTertiaryAction handler.
 */
package torneza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TertiaryActionListener implements ActionListener
{
	private QuizFrame frame;
	
	TertiaryActionListener(QuizFrame pFrame)
	{
		frame = pFrame;
	}
	
	@Override
	public final void actionPerformed(ActionEvent pEvent)
	{
		QuizFrame.onTertiaryAction(frame, pEvent);
	}
}

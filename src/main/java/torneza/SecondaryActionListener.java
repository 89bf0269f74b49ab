/*
 * Forwards each action event unchanged, together with the frame given at construction, to
 * QuizFrame's static onSecondaryAction handler.
 */
package torneza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondaryActionListener implements ActionListener
{
	private QuizFrame frame;
	
	SecondaryActionListener(QuizFrame pFrame)
	{
		frame = pFrame;
	}
	
	@Override
	public final void actionPerformed(ActionEvent pEvent)
	{
		QuizFrame.onSecondaryAction(frame, pEvent);
	}
}

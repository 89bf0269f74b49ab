/*
 * Forwards each action event unchanged, with the frame given at construction, to QuizFrame's
 * static onSenaryAction handler.
 */
package torneza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SenaryActionListener implements ActionListener
{
	private QuizFrame frame;
	
	SenaryActionListener(QuizFrame pFrame)
	{
		frame = pFrame;
	}
	
	@Override
	public final void actionPerformed(ActionEvent pEvent)
	{
		QuizFrame.onSenaryAction(frame, pEvent);
	}
}

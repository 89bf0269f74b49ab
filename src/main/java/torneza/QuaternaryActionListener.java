/*
 * Forwards each action event unchanged, together with the frame given at construction, to
 * QuizFrame's static onQuaternaryAction handler.
 */
package torneza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class QuaternaryActionListener implements ActionListener
{
	private QuizFrame frame;
	
	QuaternaryActionListener(QuizFrame pFrame)
	{
		frame = pFrame;
	}
	
	@Override
	public final void actionPerformed(ActionEvent pEvent)
	{
		QuizFrame.onQuaternaryAction(frame, pEvent);
	}
}

/*
 * Forwards each action event unchanged, together with the frame given at construction, to
 * QuizFrame's static onQuinaryAction handler.
 */
package torneza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class QuinaryActionListener implements ActionListener
{
	private QuizFrame frame;
	
	QuinaryActionListener(QuizFrame pFrame)
	{
		frame = pFrame;
	}
	
	@Override
	public final void actionPerformed(ActionEvent pEvent)
	{
		QuizFrame.onQuinaryAction(frame, pEvent);
	}
}

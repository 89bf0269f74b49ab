/*
 * Forwards each action event unchanged, together with the frame given at construction, to
 * QuizFrame's static onPrimaryAction handler.
 */
package torneza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrimaryActionListener implements ActionListener
{
	private QuizFrame frame;
	
	PrimaryActionListener(QuizFrame pFrame)
	{
		frame = pFrame;
	}
	
	@Override
	public final void actionPerformed(ActionEvent pEvent)
	{
		QuizFrame.onPrimaryAction(frame, pEvent);
	}
}

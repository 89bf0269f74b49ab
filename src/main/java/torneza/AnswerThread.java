package torneza;

import app.util.DialogUtil;

/**
 * Runs the controller's answer on its own thread. A TestException is printed and then shown
 * through DialogUtil.showError.
 */
final class AnswerThread extends Thread
{
	private int index;
	
	private boolean withDelay;
	
	private QuestionPanel panel;
	
	AnswerThread(QuestionPanel pPanel, int pIndex, boolean pWithDelay)
	{
		panel = pPanel;
		index = pIndex;
		withDelay = pWithDelay;
	}
	
	@Override
	public final void run()
	{
		try
		{
			panel.controller.answer(index, withDelay);
		}
		catch (TestException e)
		{
			e.printStackTrace();

			DialogUtil.showError(e);
		}
	}
}

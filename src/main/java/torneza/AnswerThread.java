package torneza;

/**
 * Runs showQuestion on its own thread. A TestException is printed and then shown through
 * Application.instance.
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
			panel.controller.showQuestion(index, withDelay);
		}
		catch (TestException e)
		{
			e.printStackTrace();

			Application.instance.showError(e);
		}
	}
}

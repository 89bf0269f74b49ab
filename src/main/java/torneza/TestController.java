package torneza;

public final class TestController
{
	private TestSession session = null;
	
	private QuizFrame frame = null;
	
	public final void setSession(TestSession pSession)
	{
		session = pSession;
	}
	
	public final void setFrame(QuizFrame pFrame)
	{
		frame = pFrame;
	}
	
	/**
	 * The answer is recorded before isFinished is checked, so the last answer counts. Input is
	 * re-enabled only when another question follows. With pWithDelay set, input also pauses 150 ms.
	 */
	public final void answer(int pOption, boolean pWithDelay) throws TestException
	{
		session.answer(pOption);

		if (pWithDelay)
		{
			frame.setInputEnabled(false);

			try {Thread.sleep(150);} catch(InterruptedException e){}
		}

		if (!session.isFinished())
		{
			session.currentQuestion().present(frame.getQuestionPanel());

			frame.setInputEnabled(true);
		}
		else
		{
			session.finish(frame);
		}
	}
	
	public final void setAge(float pAge)
	{
		session.setAge(pAge);
	}
	
	public final void startTest() throws TestException
	{
		// Reset the session first so that currentQuestion returns the first question of a new run.
		session.reset();
		frame.reset();
		session.currentQuestion().present(frame.getQuestionPanel());
	}
}

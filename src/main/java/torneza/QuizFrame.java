package torneza;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import app.util.DialogUtil;

/**
 * The quiz panel. Three screens replace each other in it: the start screen asks the age, the
 * question screen holds the QuestionPanel, and the result screen shows the counts, the age and the
 * IQ. The start screen shows first.
 */
public final class QuizFrame extends JPanel
{
	private static final String START_SCREEN = "start";
	private static final String QUESTION_SCREEN = "question";
	private static final String RESULT_SCREEN = "result";
	
	private final TestController controller;
	private final CardLayout screens;
	private final QuestionPanel questionPanel;
	private final JTextField ageField;
	private final JLabel correctLabel;
	private final JLabel wrongLabel;
	private final JLabel ageLabel;
	private final JLabel iqLabel;
	
	public QuizFrame(Core pCore, TestController pController)
	{
		controller = pController;
		screens = new CardLayout();
		questionPanel = new QuestionPanel(pController);
		ageField = new JTextField(6);
		correctLabel = createLabel("", Font.BOLD);
		wrongLabel = createLabel("", Font.BOLD);
		ageLabel = createLabel("", Font.BOLD);
		iqLabel = createLabel("", Font.BOLD);

		setBackground(new Color(217, 205, 169));
		setLayout(screens);

		JPanel startScreen = createPanel(new GridBagLayout());

		place(startScreen, createLabel("Zadajte svoj vek v rokoch:", Font.PLAIN), 0, 0, 2);

		ageField.setFont(new Font("Tahoma", Font.PLAIN, 14));
		ageField.addActionListener(new SecondaryActionListener(this));

		place(startScreen, ageField, 0, 1, 2);
		place(startScreen, createButton("Začať test", new PrimaryActionListener(this)), 0, 2, 1);
		place(startScreen, createButton("Koniec", new TertiaryActionListener(this)), 1, 2, 1);

		add(startScreen, START_SCREEN);

		// The button row sits below the question, so hiding the question for the input lock
		// leaves the button where it is.
		JPanel questionScreen = createPanel(new BorderLayout());
		JPanel questionButtons = createPanel(new FlowLayout(FlowLayout.RIGHT));

		questionButtons.add(createButton("Koniec", new SenaryActionListener(this)));
		questionScreen.add(questionPanel, BorderLayout.CENTER);
		questionScreen.add(questionButtons, BorderLayout.SOUTH);

		add(questionScreen, QUESTION_SCREEN);

		JPanel resultScreen = createPanel(new GridBagLayout());

		place(resultScreen, createLabel("Správne odpovede:", Font.PLAIN), 0, 0, 1);
		place(resultScreen, correctLabel, 1, 0, 1);
		place(resultScreen, createLabel("Nesprávne odpovede:", Font.PLAIN), 0, 1, 1);
		place(resultScreen, wrongLabel, 1, 1, 1);
		place(resultScreen, createLabel("Vek:", Font.PLAIN), 0, 2, 1);
		place(resultScreen, ageLabel, 1, 2, 1);
		place(resultScreen, createLabel("IQ:", Font.PLAIN), 0, 3, 1);
		place(resultScreen, iqLabel, 1, 3, 1);
		place(resultScreen, createButton("Nový test", new QuaternaryActionListener(this)), 0, 4, 1);
		place(resultScreen, createButton("Koniec", new QuinaryActionListener(this)), 1, 4, 1);

		add(resultScreen, RESULT_SCREEN);
	}
	
	private static JPanel createPanel(LayoutManager pLayout)
	{
		JPanel panel = new JPanel(pLayout);

		panel.setOpaque(false);

		return panel;
	}
	
	private static JLabel createLabel(String pText, int pStyle)
	{
		JLabel label = new JLabel(pText);

		label.setFont(new Font("Tahoma", pStyle, pStyle == Font.PLAIN ? 14 : 18));
		label.setForeground(new Color(0, 0, 153));

		return label;
	}
	
	/**
	 * Buttons are not focusable, so that Escape keeps reaching the main frame's key listener.
	 */
	private static JButton createButton(String pText, ActionListener pListener)
	{
		JButton button = new JButton(pText);

		button.setFocusable(false);
		button.addActionListener(pListener);

		return button;
	}
	
	/**
	 * A component one column wide leans towards the line between the two columns; a wider one is
	 * centred.
	 */
	private static void place(JPanel pScreen, Component pComponent, int pX, int pY, int pWidth)
	{
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.gridx = pX;
		constraints.gridy = pY;
		constraints.gridwidth = pWidth;
		constraints.insets = new Insets(5, 5, 5, 5);

		if (pWidth == 1)
		{
			constraints.anchor = pX == 0 ? GridBagConstraints.EAST : GridBagConstraints.WEST;
		}

		pScreen.add(pComponent, constraints);
	}
	
	final QuestionPanel getQuestionPanel()
	{
		return questionPanel;
	}
	
	/**
	 * Shows the question screen for a new run, with input enabled.
	 */
	final void reset()
	{
		setInputEnabled(true);
		screens.show(this, QUESTION_SCREEN);

		// The age field that had the focus is hidden now; the main frame takes the focus, so that
		// Escape reaches its key listener. A panel outside any window has none to give it.
		Container window = getTopLevelAncestor();

		if (window != null)
		{
			window.requestFocus();
		}
	}
	
	/**
	 * While the question is hidden, no click reaches its answer cards.
	 */
	final void setInputEnabled(boolean pEnabled)
	{
		questionPanel.setVisible(pEnabled);
	}
	
	final void showResult(int pCorrect, int pWrong, float pAge, int pIq)
	{
		correctLabel.setText(pCorrect + "");
		wrongLabel.setText(pWrong + "");
		ageLabel.setText(pAge + "");
		iqLabel.setText(pIq + "");
		screens.show(this, RESULT_SCREEN);
	}
	
	final void requestExit()
	{
		Core.quit();
	}
	
	/**
	 * Starts a run for the age typed in years. The session reset sets the age to 18, so the typed
	 * age is set after it. An age that does not parse is shown as an error and the start screen
	 * stays.
	 */
	static void onPrimaryAction(QuizFrame pFrame, ActionEvent pEvent)
	{
		try
		{
			float age = Float.parseFloat(pFrame.ageField.getText());

			pFrame.controller.startTest();
			pFrame.controller.setAge(age);
		}
		catch (NumberFormatException | TestException e)
		{
			DialogUtil.showError(e);
		}
	}
	
	static void onSecondaryAction(QuizFrame pFrame, ActionEvent pEvent)
	{
		onPrimaryAction(pFrame, pEvent);
	}
	
	static void onTertiaryAction(QuizFrame pFrame, ActionEvent pEvent)
	{
		pFrame.requestExit();
	}
	
	static void onQuaternaryAction(QuizFrame pFrame, ActionEvent pEvent)
	{
		pFrame.screens.show(pFrame, START_SCREEN);
	}
	
	static void onQuinaryAction(QuizFrame pFrame, ActionEvent pEvent)
	{
		pFrame.requestExit();
	}
	
	static void onSenaryAction(QuizFrame pFrame, ActionEvent pEvent)
	{
		pFrame.requestExit();
	}
}

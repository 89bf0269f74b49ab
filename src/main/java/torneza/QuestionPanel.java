/*
 * Builds one quiz question view: a header with the question number, a fixed-size picture, and up
 * to eight fixed-size answer cards in a two-column grid beside it. setQuestion loads the number,
 * picture and card images for each question and hides every card whose image is null. Each card is
 * an inner panel with a bevel and a mouse listener, wrapped in an outer frame whose border is
 * swapped between SELECTED_BORDER and defaultBorder on hover. A left press reaches selectOption
 * with the card's zero-based index, which hands it to the controller on a separate AnswerThread,
 * so the event thread never runs the answer itself.
 */
package torneza;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public final class QuestionPanel extends JPanel
{
	/**
	 * The eight labels hold the card images; entry i of setQuestion's array goes to
	 * option(i+1)Label.
	 */
	private JLabel option1Label;
	private JLabel option2Label;
	private JLabel option3Label;
	private JLabel option4Label;
	private JLabel option5Label;
	private JLabel option6Label;
	private JLabel option7Label;
	private JLabel option8Label;
	private JLabel numberLabel;
	private JLabel pictureLabel;
	/**
	 * Each inner panel carries the raised bevel and the mouse listener, so hover and press are
	 * detected on the card itself, inside its frame's border and 2-pixel inset.
	 */
	private JPanel option1Inner;
	private JPanel option2Inner;
	private JPanel option3Inner;
	private JPanel option4Inner;
	private JPanel option5Inner;
	private JPanel option6Inner;
	private JPanel option7Inner;
	private JPanel option8Inner;
	private JPanel optionsGrid;
	private JPanel contentPanel;
	
	/**
	 * Package-visible so the option adapters can change these borders directly; option n's frame
	 * sits in optionsGrid at gridx (n-1)%2 and gridy (n-1)/2, for example option 6 at column 1,
	 * row 2.
	 */
	JPanel option1Frame;
	JPanel option2Frame;
	JPanel option3Frame;
	JPanel option4Frame;
	JPanel option5Frame;
	JPanel option6Frame;
	JPanel option7Frame;
	JPanel option8Frame;
	
	private JPanel headerPanel;
	private JLabel headerLabel;
	private JPanel pictureHolder;
	
	/**
	 * Every card label gets this as minimum, preferred and maximum size, so GridBagLayout keeps
	 * each card at 116 by 74 pixels whatever icon it is given.
	 */
	private static final Dimension CARD_SIZE = new Dimension(116, 74);
	
	/**
	 * Same 2-pixel thickness as defaultBorder, so swapping the two on hover changes only the
	 * colour and never resizes a frame or shifts the grid.
	 */
	static final Border SELECTED_BORDER = BorderFactory.createLineBorder(Color.BLUE, 2);
	
	/**
	 * A 2-pixel line in the panel's own background colour: an unhovered card shows no visible
	 * outline yet keeps the space SELECTED_BORDER will need. Assigned only at the end of the
	 * constructor.
	 */
	final Border defaultBorder;
	
	/**
	 * Used by AnswerThread, which calls its answer method off the event thread.
	 */
	final TestController controller;
	
	public QuestionPanel(TestController pController)
	{
		controller = pController;

		// the default border is read through this alias before it is created; it is applied again at the end
		QuestionPanel self = this;

		headerPanel = new JPanel();
		headerLabel = new JLabel();
		numberLabel = new JLabel();
		contentPanel = new JPanel();
		pictureHolder = new JPanel();
		pictureLabel = new JLabel();
		optionsGrid = new JPanel();
		option1Frame = new JPanel();
		option1Inner = new JPanel();
		option1Label = new JLabel();
		option2Frame = new JPanel();
		option2Inner = new JPanel();
		option2Label = new JLabel();
		option3Frame = new JPanel();
		option3Inner = new JPanel();
		option3Label = new JLabel();
		option4Frame = new JPanel();
		option4Inner = new JPanel();
		option4Label = new JLabel();
		option5Frame = new JPanel();
		option5Inner = new JPanel();
		option5Label = new JLabel();
		option6Frame = new JPanel();
		option6Inner = new JPanel();
		option6Label = new JLabel();
		option7Frame = new JPanel();
		option7Inner = new JPanel();
		option7Label = new JLabel();
		option8Frame = new JPanel();
		option8Inner = new JPanel();
		option8Label = new JLabel();

		// defaultBorder later takes its colour from getBackground, so this colour must be set
		// before that border is built at the end of the constructor.
		setBackground(new Color(217, 205, 169));
		setLayout(new GridBagLayout());

		headerPanel.setOpaque(false);
		headerPanel.setLayout(new GridBagLayout());

		headerLabel.setFont(new Font("Tahoma", Font.PLAIN, 14));
		headerLabel.setForeground(new Color(0, 0, 153));
		headerLabel.setText("Otázka číslo ");

		GridBagConstraints constraints;

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 0;
		// The caption is pinned to the bottom-right of column 0 and the number to the bottom-left
		// of column 1, so the two meet at the column boundary with their bottoms aligned; the
		// 1-pixel bottom inset lifts the smaller 14-point caption and the 5-pixel right inset
		// separates it from the number.
		constraints.anchor = GridBagConstraints.SOUTHEAST;
		constraints.insets = new Insets(0, 0, 1, 5);

		headerPanel.add(headerLabel, constraints);

		numberLabel.setFont(new Font("Tahoma", Font.BOLD, 18));
		numberLabel.setForeground(new Color(0, 0, 153));
		// Placeholder until setQuestion writes the one-based question number.
		numberLabel.setText("0");

		(constraints = new GridBagConstraints()).gridx = 1;
		constraints.gridy = 0;
		constraints.anchor = GridBagConstraints.SOUTHWEST;

		headerPanel.add(numberLabel, constraints);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0D;
		// The header spans the full width as row 0, with 7 pixels above and below.
		constraints.insets = new Insets(7, 0, 7, 0);

		add(headerPanel, constraints);

		contentPanel.setOpaque(false);
		contentPanel.setLayout(new GridBagLayout());

		pictureHolder.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		pictureHolder.setOpaque(false);
		pictureHolder.setLayout(new BorderLayout());

		// Setting all three sizes fixes the picture area at 376 by 250 pixels regardless of the
		// icon set later.
		pictureLabel.setMaximumSize(new Dimension(376, 250));
		pictureLabel.setMinimumSize(new Dimension(376, 250));
		pictureLabel.setPreferredSize(new Dimension(376, 250));

		pictureHolder.add(pictureLabel, BorderLayout.CENTER);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 0;
		// The picture hugs the right of column 0 while the options grid hugs the left of column 1,
		// so the two stay side by side with only the grid's 10-pixel left inset between them.
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.insets = new Insets(4, 0, 0, 0);

		contentPanel.add(pictureHolder, constraints);

		optionsGrid.setOpaque(false);
		optionsGrid.setLayout(new GridBagLayout());

		// Through the alias the final field still reads null here, so each frame starts without a
		// border until the eight setBorder calls after defaultBorder is created.
		option1Frame.setBorder(self.defaultBorder);
		option1Frame.setOpaque(false);
		option1Frame.setLayout(new GridBagLayout());

		// The bevel sits on the inner panel, leaving the outer frame's border free for the hover
		// highlight.
		option1Inner.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		option1Inner.setOpaque(false);
		option1Inner.addMouseListener(new FirstOptionMouseAdapter(this));
		option1Inner.setLayout(new BorderLayout());

		option1Label.setMaximumSize(CARD_SIZE);
		option1Label.setMinimumSize(CARD_SIZE);
		option1Label.setPreferredSize(CARD_SIZE);

		option1Inner.add(option1Label, BorderLayout.CENTER);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 0;
		// The 2-pixel inset keeps a gap between the bevelled card and the frame's line border;
		// with a 2-pixel bevel on each side, each frame measures 116+4+4+4 = 128 by 74+4+4+4 = 86
		// pixels.
		constraints.insets = new Insets(2, 2, 2, 2);

		option1Frame.add(option1Inner, constraints);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 0;

		// Option 1 takes cell (0,0) with no insets; later cards add a 5-pixel left inset in column
		// 1 and a 5-pixel top inset from row 1 down, giving even gaps between cards.
		optionsGrid.add(option1Frame, constraints);

		option2Frame.setBorder(self.defaultBorder);
		option2Frame.setOpaque(false);
		option2Frame.setLayout(new GridBagLayout());

		option2Inner.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		option2Inner.setOpaque(false);
		option2Inner.addMouseListener(new SecondOptionMouseAdapter(this));
		option2Inner.setLayout(new BorderLayout());

		option2Label.setMaximumSize(CARD_SIZE);
		option2Label.setMinimumSize(CARD_SIZE);
		option2Label.setPreferredSize(CARD_SIZE);

		option2Inner.add(option2Label, BorderLayout.CENTER);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(2, 2, 2, 2);

		option2Frame.add(option2Inner, constraints);

		(constraints = new GridBagConstraints()).gridx = 1;
		constraints.gridy = 0;
		constraints.insets = new Insets(0, 5, 0, 0);

		optionsGrid.add(option2Frame, constraints);

		option3Frame.setBorder(self.defaultBorder);
		option3Frame.setOpaque(false);
		option3Frame.setLayout(new GridBagLayout());

		option3Inner.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		option3Inner.setOpaque(false);
		option3Inner.addMouseListener(new ThirdOptionMouseAdapter(this));
		option3Inner.setLayout(new BorderLayout());

		option3Label.setMaximumSize(CARD_SIZE);
		option3Label.setMinimumSize(CARD_SIZE);
		option3Label.setPreferredSize(CARD_SIZE);

		option3Inner.add(option3Label, BorderLayout.CENTER);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(2, 2, 2, 2);

		option3Frame.add(option3Inner, constraints);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 1;
		constraints.insets = new Insets(5, 0, 0, 0);

		optionsGrid.add(option3Frame, constraints);

		option4Frame.setBorder(self.defaultBorder);
		option4Frame.setOpaque(false);
		option4Frame.setLayout(new GridBagLayout());

		option4Inner.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		option4Inner.setOpaque(false);
		option4Inner.addMouseListener(new FourthOptionMouseAdapter(this));
		option4Inner.setLayout(new BorderLayout());

		option4Label.setMaximumSize(CARD_SIZE);
		option4Label.setMinimumSize(CARD_SIZE);
		option4Label.setPreferredSize(CARD_SIZE);

		option4Inner.add(option4Label, BorderLayout.CENTER);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(2, 2, 2, 2);

		option4Frame.add(option4Inner, constraints);

		(constraints = new GridBagConstraints()).gridx = 1;
		constraints.gridy = 1;
		constraints.insets = new Insets(5, 5, 0, 0);

		optionsGrid.add(option4Frame, constraints);

		option5Frame.setBorder(self.defaultBorder);
		option5Frame.setOpaque(false);
		option5Frame.setLayout(new GridBagLayout());

		option5Inner.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		option5Inner.setOpaque(false);
		option5Inner.addMouseListener(new FifthOptionMouseAdapter(this));
		option5Inner.setLayout(new BorderLayout());

		option5Label.setMaximumSize(CARD_SIZE);
		option5Label.setMinimumSize(CARD_SIZE);
		option5Label.setPreferredSize(CARD_SIZE);

		option5Inner.add(option5Label, BorderLayout.CENTER);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(2, 2, 2, 2);

		option5Frame.add(option5Inner, constraints);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 2;
		constraints.insets = new Insets(5, 0, 0, 0);

		optionsGrid.add(option5Frame, constraints);

		option6Frame.setBorder(self.defaultBorder);
		option6Frame.setOpaque(false);
		option6Frame.setLayout(new GridBagLayout());

		option6Inner.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		option6Inner.setOpaque(false);
		option6Inner.addMouseListener(new SixthOptionMouseAdapter(this));
		option6Inner.setLayout(new BorderLayout());

		option6Label.setMaximumSize(CARD_SIZE);
		option6Label.setMinimumSize(CARD_SIZE);
		option6Label.setPreferredSize(CARD_SIZE);

		option6Inner.add(option6Label, BorderLayout.CENTER);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(2, 2, 2, 2);

		option6Frame.add(option6Inner, constraints);

		(constraints = new GridBagConstraints()).gridx = 1;
		constraints.gridy = 2;
		constraints.insets = new Insets(5, 5, 0, 0);

		optionsGrid.add(option6Frame, constraints);

		option7Frame.setBorder(self.defaultBorder);
		option7Frame.setOpaque(false);
		option7Frame.setLayout(new GridBagLayout());

		option7Inner.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		option7Inner.setOpaque(false);
		// The seventh and eighth cards take FirstMouseListener and SecondMouseListener instead of
		// option adapters; the onSeventhOption and onEighthOption methods below hold the matching
		// border and selectOption steps for indices 6 and 7.
		option7Inner.addMouseListener(new FirstMouseListener(this));
		option7Inner.setLayout(new BorderLayout());

		option7Label.setMaximumSize(CARD_SIZE);
		option7Label.setMinimumSize(CARD_SIZE);
		option7Label.setPreferredSize(CARD_SIZE);

		option7Inner.add(option7Label, BorderLayout.CENTER);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(2, 2, 2, 2);

		option7Frame.add(option7Inner, constraints);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 3;
		constraints.insets = new Insets(5, 0, 0, 0);

		optionsGrid.add(option7Frame, constraints);

		option8Frame.setBorder(self.defaultBorder);
		option8Frame.setOpaque(false);
		option8Frame.setLayout(new GridBagLayout());

		option8Inner.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		option8Inner.setOpaque(false);
		option8Inner.addMouseListener(new SecondMouseListener(this));
		option8Inner.setLayout(new BorderLayout());

		option8Label.setMaximumSize(CARD_SIZE);
		option8Label.setMinimumSize(CARD_SIZE);
		option8Label.setPreferredSize(CARD_SIZE);

		option8Inner.add(option8Label, BorderLayout.CENTER);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(2, 2, 2, 2);

		option8Frame.add(option8Inner, constraints);

		(constraints = new GridBagConstraints()).gridx = 1;
		constraints.gridy = 3;
		constraints.insets = new Insets(5, 5, 0, 0);

		optionsGrid.add(option8Frame, constraints);

		(constraints = new GridBagConstraints()).gridx = 1;
		constraints.gridy = 0;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		// weighty 1 hands any extra height to this row, and with both children anchored north the
		// picture and options stay top-aligned instead of drifting to the vertical centre.
		constraints.weighty = 1.0D;
		constraints.insets = new Insets(0, 10, 0, 0);

		contentPanel.add(optionsGrid, constraints);

		(constraints = new GridBagConstraints()).gridx = 0;
		constraints.gridy = 1;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0D;
		// The content row takes all spare space under the header, in both directions.
		constraints.weighty = 1.0D;

		add(contentPanel, constraints);

		// Built last because it reads getBackground, which was set at the top; a later background
		// change would not update this border.
		defaultBorder = BorderFactory.createLineBorder(getBackground(), 2);

		// Re-applies the now-created border to all eight frames, replacing the null read during
		// construction.
		option1Frame.setBorder(defaultBorder);
		option2Frame.setBorder(defaultBorder);
		option3Frame.setBorder(defaultBorder);
		option4Frame.setBorder(defaultBorder);
		option5Frame.setBorder(defaultBorder);
		option6Frame.setBorder(defaultBorder);
		option7Frame.setBorder(defaultBorder);
		option8Frame.setBorder(defaultBorder);
	}

	/**
	 * pOptions must have at least eight entries, matched by position to cards 1 to 8; a shorter
	 * array throws ArrayIndexOutOfBoundsException partway through, after the number, picture and
	 * earlier cards have already been updated. pNumber is zero-based.
	 */
	public final void setQuestion(int pNumber, ImageIcon pPicture, ImageIcon[] pOptions)
	{
		// Integer addition happens before the string concatenation, so 0 shows as "1" and 9 as
		// "10", not "01" or "91".
		numberLabel.setText(pNumber + 1 + "");
		pictureLabel.setIcon(pPicture);

		// A null image hides the whole frame while its old icon stays in the label; the explicit
		// setVisible(true) in the other branch is needed because a card hidden for an earlier
		// question would otherwise stay hidden. The remaining cards keep their cells because each
		// has a fixed gridx and gridy.
		if (pOptions[0] == null)
		{
			option1Frame.setVisible(false);
		}
		else
		{
			option1Label.setIcon(pOptions[0]);
			option1Frame.setVisible(true);
		}

		if (pOptions[1] == null)
		{
			option2Frame.setVisible(false);
		}
		else
		{
			option2Label.setIcon(pOptions[1]);
			option2Frame.setVisible(true);
		}

		if (pOptions[2] == null)
		{
			option3Frame.setVisible(false);
		}
		else
		{
			option3Label.setIcon(pOptions[2]);
			option3Frame.setVisible(true);
		}

		if (pOptions[3] == null)
		{
			option4Frame.setVisible(false);
		}
		else
		{
			option4Label.setIcon(pOptions[3]);
			option4Frame.setVisible(true);
		}

		if (pOptions[4] == null)
		{
			option5Frame.setVisible(false);
		}
		else
		{
			option5Label.setIcon(pOptions[4]);
			option5Frame.setVisible(true);
		}

		if (pOptions[5] == null)
		{
			option6Frame.setVisible(false);
		}
		else
		{
			option6Label.setIcon(pOptions[5]);
			option6Frame.setVisible(true);
		}

		if (pOptions[6] == null)
		{
			option7Frame.setVisible(false);
		}
		else
		{
			option7Label.setIcon(pOptions[6]);
			option7Frame.setVisible(true);
		}

		if (pOptions[7] == null)
		{
			option8Frame.setVisible(false);
		}
		else
		{
			option8Label.setIcon(pOptions[7]);
			option8Frame.setVisible(true);
		}
	}
	
	/**
	 * Highlights the seventh card's frame on hover, in the same way the option adapters do for
	 * cards one to six.
	 */
	final void onSeventhOptionMouseEntered(MouseEvent pEvent)
	{
		option7Frame.setBorder(SELECTED_BORDER);
	}
	
	final void onSeventhOptionMouseExited(MouseEvent pEvent)
	{
		option7Frame.setBorder(defaultBorder);
	}
	
	/**
	 * Index 6 is the zero-based position of the seventh card, matching pOptions[6] in setQuestion.
	 */
	final void onSeventhOptionMousePressed(MouseEvent pEvent)
	{
		selectOption(6, pEvent);
	}
	
	final void onEighthOptionMouseEntered(MouseEvent pEvent)
	{
		option8Frame.setBorder(SELECTED_BORDER);
	}
	
	final void onEighthOptionMouseExited(MouseEvent pEvent)
	{
		option8Frame.setBorder(defaultBorder);
	}
	
	/**
	 * Index 7 is the zero-based position of the eighth card, matching pOptions[7] in setQuestion.
	 */
	final void onEighthOptionMousePressed(MouseEvent pEvent)
	{
		selectOption(7, pEvent);
	}
	
	/**
	 * Only the left button answers. Holding Ctrl skips the input lock and the 150 ms pause. The
	 * answer runs on a new thread, so that pause never blocks the event thread.
	 */
	final void selectOption(int pOption, MouseEvent pEvent)
	{
		if (pEvent.getButton() == MouseEvent.BUTTON1)
		{
			// Each accepted press starts its own AnswerThread, and pOption is passed on unchanged
			// as the zero-based index the controller records.
			new AnswerThread(this, pOption, !pEvent.isControlDown()).start();
		}
	}
}

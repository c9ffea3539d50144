/*
 * Shows a card number with every character except the last four replaced by a bullet, while the
 * card number field is unfocused and non-empty; spaces are never replaced. Each call to
 * getTransformation wraps the text in a MaskedCharSequence, which reads the source live and looks
 * up the field that decides when masking applies.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.cybemex.android.component.ui.FloatingEditText;

public class CardMaskTransformationMethod extends PasswordTransformationMethod
{

	/**
	 * Written by every MaskedCharSequence constructor, so all sequences from this method share
	 * whichever field was found last.
	 */
	private FloatingEditText cardNumberField;

	@Override
	public CharSequence getTransformation(CharSequence text, View view)
	{
		return new MaskedCharSequence(text,view);
	}

	class MaskedCharSequence implements CharSequence
	{

		private CharSequence mSource;
		private View mView;

		public MaskedCharSequence(CharSequence source, View view)
		{
			mSource = source;
			mView = view;
			cardNumberField = view.findViewById(R.id.cardNumberEditText);
		}

		@Override
		public char charAt(int index)
		{
			// Example for "4111 1111 1111 1234" (length 19) while unfocused: indices 0 to 14 are
			// maskable, so index 0 becomes a bullet, index 4 stays a space and index 15 shows '1'.
			if (isMaskedPosition(index) && mSource.charAt(index) != ' ')
			{
				return '\u2022';
			}
			return mSource.charAt(index);
		}

		private boolean isMaskedPosition(int index)
		{
			return isMaskablePosition(index) && ( !cardNumberField.hasFocus() );
		}

		private boolean isMaskablePosition(int index)
		{
			// Only the last four positions of the displayed text are excluded, and nothing is
			// masked while the field holds no text.
			return (index < length() - 4) && ( 0 != cardNumberField.getText().length() );
		}

		@Override
		public int length()
		{
			return mSource.length();
		}

		@Override
		public CharSequence subSequence(int start, int end)
		{
			return mSource.subSequence(start, end);
		}

	}
}

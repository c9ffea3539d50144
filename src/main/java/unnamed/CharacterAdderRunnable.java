package unnamed;

import com.cybemex.geofencing.smart.comp.view.Typewriter;

/**
 * One step of the typewriter animation: shows one more character of the text and, while
 * characters remain, posts itself again after the typewriter's delay. After the last character
 * the typewriter's listener hears that the animation has ended.
 */
public class CharacterAdderRunnable implements Runnable {

    private final Typewriter typewriter;

    public CharacterAdderRunnable(Typewriter typewriter) {
        this.typewriter = typewriter;
    }

    @Override
    public void run() {
        CharSequence text = Typewriter.getAnimatedText(typewriter);
        if (text == null) {
            return;
        }
        typewriter.setText(text.subSequence(0, Typewriter.postIncrementIndex(typewriter) + 1));
        if (Typewriter.getIndex(typewriter) < text.length()) {
            Typewriter.getAnimationHandler(typewriter).postDelayed(Typewriter.getCharacterAdder(typewriter),
                    Typewriter.getCharacterDelay(typewriter));
        } else if (typewriter.animationListener != null) {
            typewriter.animationListener.onTextAnimationEnd();
        }
    }
}

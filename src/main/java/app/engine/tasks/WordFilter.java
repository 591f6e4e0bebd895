package app.engine.tasks;

import com.iflytek.inputmethod.smartengine.c1_2;

import java.util.List;
import java.util.function.Predicate;

/**
 * {@link Predicate} that tests a string against a word list with one of two checks, chosen by {@code mode}.
 */
public final class WordFilter implements Predicate {
    public final List words;
    public final int mode;

    public WordFilter(List words, int mode) {
        this.mode = mode;
        this.words = words;
    }

    @Override
    public final boolean test(Object item) {
        // Mode 0 selects a; every other value, not just 1, selects b.
        switch (mode) {
            // The cast throws ClassCastException for a non-String item, so this predicate suits
            // only streams of strings.
            case 0: return c1_2.a(words, (String) item);
            default: return c1_2.b(words, (String) item);
        }
    }
}

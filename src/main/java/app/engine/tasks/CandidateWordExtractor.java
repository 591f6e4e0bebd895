package app.engine.tasks;

import com.iflytek.inputmethod.smart.api.interfaces.ICandidateWord;

import java.util.function.Function;

/**
 * {@link Function} that maps a candidate object to its word.
 */
public final class CandidateWordExtractor implements Function {
    /** Extracts word string from candidate object. */
    @Override
    public final Object apply(Object candidate) {
        // Throws ClassCastException when the element is not an ICandidateWord; a null element
        // passes the cast and then fails on getWord.
        return ((ICandidateWord) candidate).getWord();
    }
}

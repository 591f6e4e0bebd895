/*
 * Adds pen input to the base engine contract: points are fed one at a time, and finishInput ends
 * the strokes and returns recognised candidates. The area, interval and mode setters configure
 * recognition.
 */
package engine

/** A handwriting engine: takes stroke points and recognises them into candidates. */
interface HandwritingEngine : CandidateList {
    /** One stroke point; eventType is the MotionEvent action. */
    fun inputPoint(x: Int, y: Int, eventType: Int): Int

    /** Ends the strokes written so far and returns their recognition. */
    fun finishInput(): CompositionResult

    fun setRecognitionInterval(intervalMs: Int)

    fun setRecognizeMode(mode: String)

    fun setWritingArea(left: Int, top: Int, right: Int, bottom: Int)
}

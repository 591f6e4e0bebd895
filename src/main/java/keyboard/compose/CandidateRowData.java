/*
 * Value pairing a list of engine candidates with an int start index, with equality, hashing and
 * text form built from both fields.
 */
package keyboard.compose;

import engine.Candidate;

import java.util.ArrayList;
import java.util.List;

public final class CandidateRowData {

    public final List<Candidate> candidates;

    public final int startIndex;

    /**
     * The list is stored as passed, not copied, so later changes to the caller's ArrayList show
     * through candidates and change equals and hashCode.
     */
    public CandidateRowData(ArrayList<Candidate> candidates, int startIndex) {
        this.candidates = candidates;
        this.startIndex = startIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandidateRowData)) {
            return false;
        }
        CandidateRowData candidateRowData = (CandidateRowData) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.candidates, candidateRowData.candidates)) {
            return this.startIndex == candidateRowData.startIndex;
        }
        return false;
    }

    public final int hashCode() {
        // Example: a list hashing to 2 with startIndex 3 gives 2 * 31 + 3 = 65.
        return (this.candidates.hashCode() * 31) + this.startIndex;
    }

    public final String toString() {
        return "CandidateRowData(candidates=" + this.candidates + ", startIndex=" + this.startIndex + ")";
    }
}

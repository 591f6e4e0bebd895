/*
 * Supplies a new DefaultHolder as the CandidateList each time it is invoked.
 */
package ime.controller

import engine.CandidateList
import holder.DefaultHolder

internal object DefaultHolderFactory : () -> CandidateList {
    override fun invoke(): CandidateList = DefaultHolder()
}

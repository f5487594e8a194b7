/*
 * Receives a possibly null CoverLearningFragment through a single callback.
 */
package lib.page.core

import lib.wordbit.learning.cover.CoverLearningFragment

interface CoverLearningFragmentListener {
     fun onCoverLearningFragment(fragment : CoverLearningFragment?)
}

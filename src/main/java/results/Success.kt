package results

import common.Outcome

/** The game was stored; id is the new game's id. */
class Success(val id: Long) : Outcome

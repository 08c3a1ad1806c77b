/*
 * A failed game creation, holding the error and an optional underlying throwable.
 */
package results

import common.Outcome
import errors.CreateGameError

class Failure(val error: CreateGameError, val cause: Throwable? = null) : Outcome

package common

/** Result of creating a game: results.Success or results.Failure. */
interface Outcome

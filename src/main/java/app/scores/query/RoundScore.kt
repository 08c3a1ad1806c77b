package app.scores.query

// One player's score in the round being recorded (also named PlayerRoundScore).
data class RoundScore(var score: Int, val id: Long, val name: String)

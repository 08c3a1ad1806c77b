package j1;

/** What ScoreRepository.recordRound returns: results.RecordSuccess or results.RecordError. */
public abstract class f_2 {
}

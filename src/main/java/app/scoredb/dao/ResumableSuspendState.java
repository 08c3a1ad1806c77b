/*
 * Holds the saved locals of insertGameWithPlayers between suspensions. i() stores the resumed
 * value in rawResult, sets the sign bit of resultState, and re-enters that function with null
 * arguments, so the function takes its state from this object.
 */
package app.scoredb.dao;

public final class ResumableSuspendState extends z3.c_2 {
    public RoundScoreDao owner;
    public ScoreRepository nextState;
    public Object result;
    public kotlin.Pair continuation;
    public long offset;
    public Object rawResult;
    public int resultState;

    public ResumableSuspendState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object i(Object obj) {
        this.rawResult = obj;
        this.resultState |= Integer.MIN_VALUE;
        return a.a_2.insertGameWithPlayers(null, null, null, null, null, this);
    }
}

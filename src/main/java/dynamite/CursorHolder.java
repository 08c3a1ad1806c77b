package dynamite;

import android.database.Cursor;

/** Holds a cursor. */
public final class CursorHolder {
  /**
   * Public and mutable; null until assigned.
   */
  public Cursor cursor;
}

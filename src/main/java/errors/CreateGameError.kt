package errors

import com.melrorix.dutchblitzscorer.R

/** Why a game could not be created, with the dialog texts that say so. */
enum class CreateGameError(val titleRes: Int, val messageRes: Int) {
    /**
     * Each constant needs both a title and a message resource, since the dialog shows the pair.
     */
    PlayerNameEmpty(R.string.dialog_title_player_name_empty, R.string.dialog_message_player_name_empty),
    DuplicateName(R.string.dialog_title_duplicate_name, R.string.dialog_message_duplicate_name),
    DatabaseError(R.string.dialog_title_database_error, R.string.dialog_message_database_error)
}

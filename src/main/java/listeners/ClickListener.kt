/*
 * Routes clicks for several screens through one listener. The integer kind, fixed at construction,
 * picks the branch that runs and the type that target is cast to, so kind and target must be
 * paired correctly or the cast throws ClassCastException. Branches clear a text field, toggle a
 * dropdown or password visibility, go back, open a game, validate and create a new game, or record
 * a round score. State lives in the targets and their view models; the listener keeps only the
 * pair it was built with.
 */
package listeners

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.google.android.material.datepicker.MaterialDatePicker
import com.melrorix.dutchblitzscorer.settings.SettingsActivityImpl
import com.melrorix.dutchblitzscorer.ui.create.CreateGameFragment
import com.melrorix.dutchblitzscorer.ui.scoreboard.RecordRoundFragment

import common.Outcome
import creategame.ShowGameAction
import dialog.AlertBuilder
import errors.CreateGameError
import gamelist.GameViewHolder
import gamelist.OpenGameAction
import kotlinx.coroutines.runBlocking
import results.Failure
import results.Success
import textfield.ClearTextIconDelegate
import textfield.DropdownIconDelegate
import textfield.PasswordToggleIconDelegate
import app.scores.query.RoundScore
import app.scores.query.ScoreRepository

/**
 * kind is matched against 0 through 6; any other value, negatives included, falls to the else
 * branch, which treats target as a RecordRoundFragment.
 */
class ClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {

            0 -> {
                val settingsActivity = target as SettingsActivityImpl
                settingsActivity.popBackStackOrFinish()
            }

            1 -> {
                val statusLoginFragment = target as ClearTextIconDelegate
                val mLnview = statusLoginFragment.editText
                // The text is cleared only when an edit text exists, then the icon is refreshed to
                // match the empty field; with no edit text the click does nothing.
                if (mLnview != null) {
                    mLnview.text?.clear()
                    statusLoginFragment.refreshIconState()
                }
            }

            2 -> {
                val statusAcctFragment = target as DropdownIconDelegate
                statusAcctFragment.toggleDropdown()
            }

            3 -> {
                val mNnview = target as PasswordToggleIconDelegate
                if (mNnview.passwordEditText != null) {
                    // The caret position is saved before the transformation method is swapped and
                    // put back afterward, but only when it is non-negative, since selectionEnd is
                    // -1 when there is no selection.
                    val pos = mNnview.passwordEditText!!.selectionEnd
                    // If the field currently masks its text, the mask is removed; otherwise
                    // masking is applied, so each click flips visibility.
                    if (mNnview.passwordEditText != null && mNnview.passwordEditText!!.transformationMethod is PasswordTransformationMethod) {
                        mNnview.passwordEditText!!.transformationMethod = null
                    } else {
                        mNnview.passwordEditText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (pos >= 0) {
                        mNnview.passwordEditText!!.setSelection(pos)
                    }
                    mNnview.refreshToggleState()
                }
            }

            4 -> {
                val loginAcctFragment: MaterialDatePicker<*> = target as MaterialDatePicker<*>
                loginAcctFragment.selection
                throw NullPointerException()
            }

            5 -> {
                val target = target as CreateGameFragment
                val viewModel = target.getViewModel()
                // The !! throws if no player count is set. Only the first playerCount entries are
                // checked, so with a count of 3 and 5 entries only indices 0 to 2 are validated.
                val playerCount = viewModel.selected.value!!
                val playerEntries = viewModel.entries

                // createGameState stays null while validation passes; each later stage runs only
                // if no earlier one set a Failure, so the first error found is the one shown.
                var createGameState: Outcome? = null
                for (i in 0 until playerCount) {
                    val playerName = playerEntries[i].second.name
                    if (playerName.isBlank()) {
                        createGameState =
                            Failure(CreateGameError.PlayerNameEmpty)
                        break
                    }
                }

                if (createGameState == null) {
                    // Names are compared exactly, so "Ann" and "ann" differ; for Ann, Bob, Ann the
                    // check fails at index 2 with DuplicateName.
                    val names = LinkedHashSet<String>()
                    for (i in 0 until viewModel.selected.value!!) {
                        val playerName = playerEntries[i].second.name
                        if (names.contains(playerName)) {
                            createGameState =
                                Failure(CreateGameError.DuplicateName)
                            break
                        } else {
                            names.add(playerName)
                        }
                    }
                }

                if (createGameState == null) {
                    try {
                        // runBlocking holds the clicking thread until add_game returns the new
                        // game's id.
                        val game_id = runBlocking {
                            viewModel.add_game()
                        }
                        createGameState =
                            Success(game_id)
                    } catch (e: Exception) {
                        viewModel.errorReporter.reportException(e)
                        createGameState =
                            Failure(CreateGameError.DatabaseError, e)
                    }
                }

                // By this point createGameState is always set: a Failure shows a dialog from the
                // error's title and message resources, a Success navigates to the new game by its
                // id.
                when (val state = createGameState) {
                    is Failure -> {
                        val error = state.error
                        AlertBuilder(target.requireContext(), 0)
                            .setTitle(error.titleRes)
                            .setMessage(error.messageRes)
                            .setPositiveButton(2131951868, null)
                            .show()
                    }

                    is Success -> {
                        target.findNavController()
                            .navigate(ShowGameAction(state.id))
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            6 -> {
                val gameViewHolder = target as GameViewHolder
                val gs = gameViewHolder.game
                // A holder with no bound game ignores the click.
                if (gs != null) {
                    val backstackNav = gameViewHolder.itemView.findNavController()
                    backstackNav.navigate(OpenGameAction(gs.id))
                }
            }

            else -> {
                // The keyboard is hidden from the clicked view's window before any dialog or
                // recording step.
                if (view != null) {
                    val mInputjava = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    mInputjava.hideSoftInputFromWindow(view.windowToken, 0)
                }
                val recordRoundFragment = target as RecordRoundFragment
                val viewModel = recordRoundFragment.viewModel.value as ScoreRepository

                val roundScores = viewModel.roundScores.value as List<*>?
                if (roundScores != null) {
                    // Scans for any non-zero score: scores 0, 0, 5 stop at 5 and record directly,
                    // while 0, 0, 0 ask for confirmation first. A null list skips the check and
                    // records directly.
                    var hasScore = false
                    val it: Iterator<*> = roundScores.iterator()
                    while (it.hasNext()) {
                        val roundScore = it.next() as RoundScore
                        if (roundScore.score != 0) {
                            hasScore = true
                            break
                        }
                    }

                    // Every round score is zero: ask before recording.
                    if (!hasScore) {
                        val ctx = recordRoundFragment.requireContext()
                        val new_round = { recordRoundFragment.showRecordResult() }

                        val builder = AlertBuilder(ctx, 0)
                        builder
                            .setTitle(2131951702)
                            .setMessage(2131951693)
                            .setPositiveButton(2131951883) { _, _ -> new_round() }
                            .addNegativeButton()
                            .show()
                        // Returning here leaves recording to the dialog's positive button; the
                        // negative button records nothing.
                        return
                    }
                }
                recordRoundFragment.showRecordResult()
            }

        }
    }
}

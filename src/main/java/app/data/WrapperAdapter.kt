/*
 * Adapts a single stored object to many unrelated interfaces. Each constructor sets an integer
 * `type` and puts one object in `delegate`, and each interface method casts `delegate` to the type
 * it needs: ContentInfo or its Builder, a breadcrumb receiver, a metadata Bundle, a transport
 * provider, a FragmentController or a service client. A method only works on an instance built by
 * the matching constructor; any other delegate fails the cast with ClassCastException. The
 * companion holds static helpers that create and check a Room-style SQLite schema and turn a
 * Bundle into a JSON string.
 */
package app.data

import F3.l_2

import H2.I_2

import T3.o_2

import W.F_2

import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.widget.EditText
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import androidx.emoji2.viewsintegration.EmojiTextViewHelper

import com.google.android.gms.common.api.Scope
import com.google.android.material.appbar.MaterialToolbar

import androidx.fragment.app.FragmentController

import g2.m_2
import g2.q_2

import java.util.Arrays
import java.util.Collections

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONException
import org.json.JSONObject

import p1.M_2

class WrapperAdapter : G1.j_2,
    M.c_2,
    M.e_2,
    S3.c_2,
    W.b_2,
    W.h,
    e2.b_2,
    f2.a_2 {
    /**
     * Tag set by the constructors (4, 6, 7, 14, 16, 20, 23, 24, or any value the caller passes).
     * Only toString reads it, where 7 selects the ContentInfo format.
     */
    val type: Int
    /**
     * Mutable because m swaps in a receiver after construction. Every other member only reads and
     * casts it.
     */
    var delegate: Any?

    constructor(type: Int, delegate: Any?) {
        this.type = type
        this.delegate = delegate
    }

    /**
     * The delegate starts null, so k returns at once until m stores a receiver.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
        this.delegate = null
    }

    constructor(context: Context) {
        type = 4
        // GET_META_DATA is needed, or the returned ApplicationInfo carries no metaData bundle at
        // all.
        val metaData = context
            .packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData
        // metaData is null when the manifest declares no meta-data. Using Bundle.EMPTY keeps the
        // cast in getSessionsEnabled valid, so an app with no meta-data reads as "key absent"
        // (null).
        delegate = metaData ?: Bundle.EMPTY
    }

    constructor(layout: CoordinatorLayout, toolbar: MaterialToolbar) {
        type = 20
        delegate = toolbar
    }

    constructor(callback: l_2) {
        type = 16
        delegate = callback
    }

    constructor(view: TextView) {
        type = 24
        delegate = EmojiTextViewHelper(view)
    }

    constructor(text: EditText) {
        type = 23
        delegate = EmojiEditTextHelper(text)
    }

    /**
     * Type 10 gets a bare Any as its delegate. Every other value gets an N.k_2 built around this
     * instance.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            10 -> {
                delegate = Any()
                Handler(
                    Looper.getMainLooper(),
                    null
                )
            }

            else -> delegate = N.k_2(this)
        }
    }

    constructor(block: (Any?, Any?) -> Any?) {
        type = 14
        delegate = block
    }

    constructor(info: ContentInfo) {
        type = 7
        delegate = info
    }

    /**
     * g, n, h and b cast delegate to ContentInfo.Builder, so they rely on the object J1.e_2.f
     * returns here.
     */
    constructor(data: ClipData, source: Int) {
        type = 6
        delegate = J1.e_2.f(data, source)
    }

    // Runs the stored block against a wrapping collector, releasing the wrapper afterwards.
    override suspend fun e(collector: FlowCollector<Any?>) {
        val safeCollector = o_2(collector, coroutineContext)
        // The finally block runs on normal return, on exceptions and on coroutine cancellation
        // alike, so j on the wrapper is never skipped.
        try {
            @Suppress("UNCHECKED_CAST")
            (delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.j()
        }
    }

    /**
     * Wraps the two-argument block in Z.c_2 with a null second argument before handing it to the
     * delegate's j.
     */
    override suspend fun j(block: (Any?, Any?) -> Any?) =
        (delegate as F_2).j(Z.c_2(block, null))

    override fun l() = (delegate as F_2).q

    /**
     * Replaces whatever delegate held. Passing null makes later k calls return early. Level 3 is
     * Log.DEBUG, so the message only appears when that tag is loggable at debug.
     */
    override fun m(receiver: q_2?) {
        delegate = receiver

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Turns one analytics event into a breadcrumb entry. For example, a bundle {score=5} named
     * "end" becomes a string like $A$:{"name":"end","parameters":{"score":5}}, stamped with the
     * current millis minus core.d (10000 − 4000 = 6000), and handed to controller.e.p inside an
     * m_2. Only JSONException is caught and logged. A delegate that is not a q_2 throws
     * ClassCastException to the caller.
     */
    override fun k(bundle: Bundle, name: String?) {
        val receiver = delegate
        if (receiver == null) return

        try {
            val attributeString = bundleToJson(bundle, name)
            // The backslash escapes the dollar sign, so the literal prefix is $A$: followed by the
            // JSON text.
            val formattedString = "\$A\$:$attributeString"
            val crashlytics = receiver as q_2
            val core = crashlytics.a
            val currentTimestamp = System.currentTimeMillis() - core.d
            val controller = core.g
            controller.e.p(m_2(controller, currentTimestamp, formattedString))
        } catch (ignore: JSONException) {
            Log.w(
                "FirebaseCrashlytics",
                "Unable to serialize Firebase Analytics event to breadcrumb.",
                null
            )
        }
    }

    /**
     * Only type 7 is formatted, and the text comes from ContentInfo's own toString. Every other
     * tag uses Object.toString.
     */
    override fun toString(): String {
        return when (type) {
            7 -> {
                val builder = StringBuilder("ContentInfoCompat{")
                builder.append(delegate as ContentInfo)
                builder.append("}")
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * The setters g, n and h each pass the Builder and one value to a J1.e_2 helper, so they need
     * a Builder delegate.
     */
    override fun g(bundle: Bundle?) {
        J1.e_2.l(delegate as ContentInfo.Builder, bundle)
    }
    override fun n(flags: Int) {
        J1.e_2.j(delegate as ContentInfo.Builder, flags)
    }

    override fun h(uri: Uri?) {
        J1.e_2.k(delegate as ContentInfo.Builder, uri)
    }

    /**
     * The getters a, i, c and d read from a built ContentInfo, so they need a type-7 instance.
     */
    override fun a() = (delegate as ContentInfo).clip

    override fun i() = (delegate as ContentInfo).source

    override fun c() = (delegate as ContentInfo).flags
    /**
     * Builds a ContentInfo from the current Builder state, wraps it in a new type-7 adapter and
     * returns M.f_2 around that. The builder itself is kept, so later setter calls affect only
     * later builds.
     */
    override fun b() = M.f_2(WrapperAdapter((delegate as ContentInfo.Builder).build()))
    override fun d() = delegate as ContentInfo

    /**
     * Forwards the request unchanged to the l_2 stored by the type-16 constructor.
     */
    override fun f(request: W.a_2) = (delegate as l_2).h(request)
    fun findProvider(index: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun findFallback(index: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun handleCommand(code: Int, flags: Int, extras: Bundle?): Boolean{
        return false
    }

    /**
     * Needs the metadata Bundle from the Context constructor. Returning null when the key is
     * absent keeps "not configured" apart from an explicit false. A manifest value of false yields
     * false, and a missing entry yields null.
     */
    fun getSessionsEnabled(): Boolean? {
        val bundle = delegate as Bundle
        return if (bundle.containsKey("firebase_sessions_enabled")){
            bundle.getBoolean("firebase_sessions_enabled")
        }
        else null
    }
    /**
     * Fetches the transport from the y2.b_2 provider on every call. It opens a channel named
     * FIREBASE_APPQUALITY_SESSION with "json" encoding and the H2.k_2 transformer. It then sends
     * the session wrapped in L0.a_2 at DEFAULT priority together with an F2.b_2(13).
     */
    fun uploadSession(session: I_2) {
        val transport = (delegate as y2.b_2).get() as L0.e_2
        val encoding = L0.b_2("json")
        val transformer = H2.k_2(0, this)
        val factoryImpl = transport as O0.s_2
        val sessionTransport = factoryImpl.a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
        sessionTransport.a(L0.a_2(session, L0.c_2.DEFAULT), F2.b_2(13))
    }
    /**
     * Runs the controller's queued fragment transactions right away instead of waiting for them to
     * run later.
     */
    fun flush() {
        (delegate as FragmentController).execPendingActions()
    }

    /**
     * When request.p is 0, this builds a service request for the client and sends it to the
     * broker. Any other value only notifies the client's listener. Failures are turned into
     * handler messages, not thrown, with the one exception of SecurityException.
     */
    fun getService(request: a1.b_2) {
        if (request.p == 0) {
            val client = delegate as M_2
            val additionalApis = Collections.emptySet<Scope>()
            val legacyClientExtraArgs = Bundle()
            val releaseFeatureFlags = a1.d_2.a
            val activityContext = d1.d_2.C
            val getServiceRequestExtraArgs = Bundle()
            // The request carries the client's p value, the shared feature flags and the D
            // defaults in both feature slots. Package name, extras, scopes and the two feature
            // fields are filled in afterwards.
            val connectionHint = d1.d_2(
                6,
                client.p,
                releaseFeatureFlags,
                null,
                null,
                activityContext,
                getServiceRequestExtraArgs,
                null,
                d1.d_2.D,
                d1.d_2.D,
                true,
                0,
                false,
                null
            )
            connectionHint.r = client.b.packageName
            connectionHint.u = legacyClientExtraArgs

            // With an empty set this stores an empty array, so the request names no extra scopes.
            if (additionalApis != null) {
                connectionHint.t = additionalApis.toTypedArray()
            }
            connectionHint.w = d1.b_2.t
            connectionHint.x = connectionHint.w
            try {
                // Locking on client.g stops client.h from being swapped or cleared between the
                // null check and the call.
                synchronized (client.g) {
                    val service = client.h
                    if (service != null) {
                        // Passes a d1.o_2 built from the client and the current value of client.s,
                        // so the reply can be tied to that value.
                        service.A(d1.o_2(client, client.s.get()), connectionHint)
                    } else {
                        Log.w("GmsClient", "mServiceBroker is null, client disconnected")
                    }
                }
            } catch (e: DeadObjectException) {
                Log.w("GmsClient", "IGmsServiceBroker.getService failed", e)
                val paramInt = client.s.get()
                val handler = client.e
                val message = handler.obtainMessage(6, paramInt, 3)
                handler.sendMessage(message)
            } catch (e: SecurityException) {
                throw e
            } catch (e: RemoteException) {
                Log.w("GmsClient", "IGmsServiceBroker.getService failed", e)
                val paramInt = client.s.get()
                // RemoteException and other RuntimeExceptions both post what=1 with arg2=-1 and a
                // d1.q_2 carrying code 8 as the message object.
                val result = d1.q_2(client, 8, null, null)
                val handler = client.e
                val message = handler.obtainMessage(1, paramInt, -1, result)
                handler.sendMessage(message)
            } catch (e: RuntimeException) {
                Log.w("GmsClient", "IGmsServiceBroker.getService failed", e)
                val paramInt = client.s.get()
                val result = d1.q_2(client, 8, null, null)
                val handler = client.e
                val message = handler.obtainMessage(1, paramInt, -1, result)
                handler.sendMessage(message)
            }
        }
        else{
            // If client.o is null, the request is dropped silently.
            val listener = (delegate as M_2)?.o
            if (listener != null) {
                listener.a(request)
            }
        }

    }
    companion object {
        /**
         * Exposed as a mutable static Java field with no synchronization.
         */
        @JvmField
        var instance: WrapperAdapter? = null

        @JvmStatic
        fun createTables(database: sqliteframework.SupportDatabase) {
            // Every statement uses IF NOT EXISTS, so running this on an existing database leaves
            // the tables and indexes untouched.
            database.e(
                "CREATE TABLE IF NOT EXISTS `Game` " +
                    "(" +
                    "`game_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`deleted` INTEGER NOT NULL, " +
                    "`deletedDateUtc` TEXT" +
                    ")"
            )
            // GamePlayer can reference PlayerName before that table exists because SQLite checks
            // foreign keys only when rows change. When enforcement is on, deleting a Game cascades
            // to its GamePlayer and Scores rows, and deleting a PlayerName that is still
            // referenced is refused.
            database.e(
                "CREATE TABLE IF NOT EXISTS `GamePlayer` (" +
                    "`game_id` INTEGER NOT NULL," +
                    " `ordinal` INTEGER NOT NULL," +
                    " `player_id` INTEGER NOT NULL," +
                    " `player_icon` TEXT, " +
                    "PRIMARY KEY(`game_id`, `player_id`), " +
                    "FOREIGN KEY(`game_id`) REFERENCES `Game`(`game_id`)" +
                    " ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(`player_id`) " +
                    "REFERENCES `PlayerName`(`player_id`) " +
                    "ON UPDATE NO ACTION ON DELETE RESTRICT )"
            )
            database.e(
                "CREATE INDEX IF NOT EXISTS `index_GamePlayer_game_id` ON `GamePlayer` (`game_id`)"
            )
            database.e(
                "CREATE INDEX IF NOT EXISTS `index_GamePlayer_player_id` " +
                    "ON `GamePlayer` (`player_id`)"
            )
            database.e(
                "CREATE TABLE IF NOT EXISTS `PlayerName` " +
                    "(" +
                    "`player_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`name` TEXT NOT NULL" +
                    ")"
            )
            // A unique index, so inserting a second player with the same name fails.
            database.e(
                "CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_PlayerName_name` ON `PlayerName` (`name`)"
            )
            // The composite key lets one player hold one score per round per game. The same round
            // number may repeat across games.
            database.e(
                "CREATE TABLE IF NOT EXISTS `Scores` " +
                    "(" +
                    "`round` INTEGER NOT NULL, " +
                    "`game_id` INTEGER NOT NULL, " +
                    "`player_id` INTEGER NOT NULL, " +
                    "`score` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`round`, `game_id`, `player_id`), " +
                    "FOREIGN KEY(`game_id`) REFERENCES `Game`(`game_id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(`player_id`) " +
                    "REFERENCES `PlayerName`(`player_id`) " +
                    "ON UPDATE NO ACTION ON DELETE RESTRICT " +
                    ")"
            )
            database.e(
                "CREATE INDEX IF NOT EXISTS `index_Scores_game_id` ON `Scores` (`game_id`)"
            )
            database.e(
                "CREATE INDEX IF NOT EXISTS `index_Scores_player_id` ON `Scores` (`player_id`)"
            )
            database.e(
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER " +
                    "PRIMARY KEY,identity_hash TEXT)"
            )
            // OR REPLACE keeps exactly one row under id 42, so rerunning overwrites the stored
            // hash instead of adding rows.
            database.e(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) " +
                    "VALUES(42, 'a2d020c61f9d3afae702197baf32cf52')"
            )
        }

        @JvmStatic
        fun validateSchema(database: sqliteframework.SupportDatabase): Z0.a_2 {
            val _columnsGame = HashMap<String, A0.a_2>(4)
            // In the column entries, the boolean follows NOT NULL in createTables. The next number
            // follows the column's place in the primary key, with 0 meaning not part of it.
            _columnsGame.put("game_id", A0.a_2("game_id", "INTEGER", true, 1, null, 1))
            _columnsGame.put("title", A0.a_2("title", "TEXT", true, 0, null, 1))
            _columnsGame.put("deleted", A0.a_2("deleted", "INTEGER", true, 0, null, 1))
            _columnsGame.put(
                "deletedDateUtc",
                A0.a_2("deletedDateUtc", "TEXT", false, 0, null, 1),
            )
            val _foreignKeysGame = HashSet<A0.b_2>(0)
            val _indicesGame = HashSet<A0.d_2>(0)
            val _infoGame = A0.e_2("Game", _columnsGame, _foreignKeysGame, _indicesGame)
            val _existingGame = A0.e_2.a(database, "Game")
            // The expected A0.e_2 is compared by equals with what A0.e_2.a reads from the live
            // database.
            if (!_infoGame.equals(_existingGame)) {
                return Z0.a_2(
                    false, "Game(com.melrorix.dutchblitzscorer.database." +
                        "entities.Game).\n Expected:\n" + _infoGame + "\n Found:\n" + _existingGame
                )
            }
            val _columnsGamePlayer = HashMap<String, A0.a_2>(4)
            _columnsGamePlayer.put(
                "game_id",
                A0.a_2("game_id", "INTEGER", true, 1, null, 1)
            )
            _columnsGamePlayer.put(
                "ordinal",
                A0.a_2("ordinal", "INTEGER", true, 0, null, 1)
            )
            _columnsGamePlayer.put(
                "player_id",
                A0.a_2("player_id", "INTEGER", true, 2, null, 1)
            )
            _columnsGamePlayer.put(
                "player_icon",
                A0.a_2("player_icon", "TEXT", false, 0, null, 1)
            )
            val _foreignKeysGamePlayer = HashSet<A0.b_2>(2)
            // Foreign key entries hold the referenced table, the delete action, the update action,
            // the local columns and the referenced columns. They mirror the CASCADE/RESTRICT and
            // NO ACTION clauses in createTables.
            _foreignKeysGamePlayer.add(
                A0.b_2(
                    "Game", "CASCADE", "NO ACTION",
                    Arrays.asList("game_id"), Arrays.asList("game_id")
                )
            )
            _foreignKeysGamePlayer.add(
                A0.b_2(
                    "PlayerName", "RESTRICT", "NO ACTION",
                    Arrays.asList("player_id"), Arrays.asList("player_id")
                )
            )
            val _indicesGamePlayer = HashSet<A0.d_2>(2)
            _indicesGamePlayer.add(
                A0.d_2(
                    "index_GamePlayer_game_id", false,
                    Arrays.asList("game_id"), Arrays.asList("ASC")
                )
            )
            _indicesGamePlayer.add(
                A0.d_2(
                    "index_GamePlayer_player_id", false,
                    Arrays.asList("player_id"), Arrays.asList("ASC")
                )
            )
            val _infoGamePlayer = A0.e_2(
                "GamePlayer", _columnsGamePlayer,
                _foreignKeysGamePlayer, _indicesGamePlayer
            )
            val _existingGamePlayer = A0.e_2.a(database, "GamePlayer")
            if (!_infoGamePlayer.equals(_existingGamePlayer)) {
                return Z0.a_2(
                    false,
                    "GamePlayer(com.melrorix.dutchblitzscorer.database.entities" +
                        ".GamePlayer).\n Expected:\n" + _infoGamePlayer + "\n Found:\n" +
                        _existingGamePlayer
                )
            }
            val _columnsPlayerName = HashMap<String, A0.a_2>(2)
            _columnsPlayerName.put(
                "player_id",
                A0.a_2("player_id", "INTEGER", true, 1, null, 1)
            )
            _columnsPlayerName.put("name", A0.a_2("name", "TEXT", true, 0, null, 1))
            val _foreignKeysPlayerName = HashSet<A0.b_2>(0)
            val _indicesPlayerName = HashSet<A0.d_2>(1)
            // The boolean marks uniqueness. It is true here to match the UNIQUE INDEX on name.
            _indicesPlayerName.add(
                A0.d_2(
                    "index_PlayerName_name", true,
                    Arrays.asList("name"), Arrays.asList("ASC")
                )
            )
            val _infoPlayerName = A0.e_2(
                "PlayerName", _columnsPlayerName,
                _foreignKeysPlayerName, _indicesPlayerName
            )
            val _existingPlayerName = A0.e_2.a(database, "PlayerName")
            if (!_infoPlayerName.equals(_existingPlayerName)) {
                return Z0.a_2(
                    false,
                    "PlayerName(com.melrorix.dutchblitzscorer.database.entities" +
                        ".PlayerName).\n Expected:\n" + _infoPlayerName + "\n Found:\n" +
                        _existingPlayerName
                )
            }
            val _columnsScores = HashMap<String, A0.a_2>(4)
            // Key positions 1, 2 and 3 for round, game_id and player_id follow the order of
            // PRIMARY KEY(round, game_id, player_id). The score column gets 0.
            _columnsScores.put("round", A0.a_2("round", "INTEGER", true, 1, null, 1))
            _columnsScores.put(
                "game_id",
                A0.a_2("game_id", "INTEGER", true, 2, null, 1)
            )
            _columnsScores.put(
                "player_id",
                A0.a_2("player_id", "INTEGER", true, 3, null, 1)
            )
            _columnsScores.put("score", A0.a_2("score", "INTEGER", true, 0, null, 1))
            val _foreignKeysScores = HashSet<A0.b_2>(2)
            _foreignKeysScores.add(
                A0.b_2(
                    "Game", "CASCADE", "NO ACTION",
                    Arrays.asList("game_id"), Arrays.asList("game_id")
                )
            )
            _foreignKeysScores.add(
                A0.b_2(
                    "PlayerName", "RESTRICT", "NO ACTION",
                    Arrays.asList("player_id"), Arrays.asList("player_id")
                )
            )
            val _indicesScores = HashSet<A0.d_2>(2)
            _indicesScores.add(
                A0.d_2(
                    "index_Scores_game_id", false,
                    Arrays.asList("game_id"), Arrays.asList("ASC")
                )
            )
            _indicesScores.add(
                A0.d_2(
                    "index_Scores_player_id", false,
                    Arrays.asList("player_id"), Arrays.asList("ASC")
                )
            )
            val _infoScores = A0.e_2(
                "Scores", _columnsScores,
                _foreignKeysScores, _indicesScores
            )
            val _existingScores = A0.e_2.a(database, "Scores")
            if (!_infoScores.equals(_existingScores)) {
                return Z0.a_2(
                    false,
                    "Scores(com.melrorix.dutchblitzscorer.database.entities.Scores)" +
                        ".\n Expected:\n" + _infoScores + "\n Found:\n" + _existingScores
                )
            }
            return Z0.a_2(true, null)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle: Bundle, name: String?): String {
            // Produces {"name": name, "parameters": {...}} with one entry per bundle key.
            val json = JSONObject()
            val parameters = JSONObject()
            for (s in bundle.keySet()) {
                // JSONObject.put skips the key when the value is null, and throws JSONException
                // for NaN or infinite numbers. That exception reaches k's catch.
                parameters.put(s, bundle.get(s))
            }
            // A null name leaves the "name" key out of the output.
            json.put("name", name)
            json.put("parameters", parameters)
            return json.toString()
        }
    }
}

/*
 * Robolectric tests that exercise single pieces of the project without the app's start, since
 * @Config runs a plain Application. Each test builds its object directly, calls it with chosen
 * input and checks the outcome. Examples are a pool that hands objects back last in first out, a
 * sort that puts dependencies first, a JSON reader that names missing properties, and a handler
 * that keeps each of ten reports in its own file. The tests share only the application context.
 */
package lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import app.crash.CrashHandler;
import app.data.WrapperAdapter;
import app.scoredb.dao.ScopeInterpreter;

import com.google.android.gms.dynamite.ModuleLoaderService;
import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.h;
import com.google.android.gms.internal.measurement.n_2;
import com.melrorix.commons.ui.SmartRecyclerView;

import coroutines.ViewChildrenCoroutineKt;
import decor.GridDividerDecoration;
import dynamite.DynamiteLoaderProxy;
import json.SwitchingCodec;
import pool.ObjectPool;
import sequences.GeneratorSequence;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.sequences.SequencesKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pieces the project carries for callers, each on its own (the app's start is not needed). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarriedPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void poolHandsBackLastInFirstAndRefusesFullAndDouble() {
        // Capacity 2: a and b fit, a second release of a throws, and a third object is refused
        // with false; acquire then returns b, then a, then null once empty.
        ObjectPool pool = new ObjectPool(2);
        Object a = new Object();
        Object b = new Object();
        assertTrue(pool.release(a));
        assertThrows(IllegalStateException.class, () -> pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release(new Object()));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0));
    }

    @Test
    public void generatedSequenceEndsAtNull() {
        // Seed 1, then x + 1 while x < 3; the null returned after 3 ends the sequence, giving 1,
        // 2, 3.
        GeneratorSequence<Integer> sequence = new GeneratorSequence<>(() -> 1, x -> x < 3 ? x + 1 : null);
        assertEquals(Arrays.asList(1, 2, 3), SequencesKt.toList(sequence));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void viewChildrenYieldsTheViewThenAllBelowIt() {
        LinearLayout root = new LinearLayout(context);
        FrameLayout group = new FrameLayout(context);
        View leaf = new View(context);
        View last = new View(context);
        group.addView(leaf);
        root.addView(group);
        root.addView(last);
        // viewChildren is called as a suspending function inside Kotlin's sequence builder, with
        // the builder's scope and continuation cast from the raw lambda arguments.
        List<View> views = SequencesKt.toList(SequencesKt.sequence((scope, cont) ->
                ViewChildrenCoroutineKt.viewChildren((kotlin.sequences.SequenceScope<View>) scope, root, (kotlin.coroutines.Continuation) cont)));
        // Pre-order: each view comes before its children, so group's leaf comes before root's next
        // child, last.
        assertEquals(Arrays.asList(root, group, leaf, last), views);
    }

    @Test
    public void dividerReservesItsSizeAndRejectsOtherOrientations() {
        // The theme's listDivider drawable gives the sizes the decoration is expected to reserve.
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        int height = a.getDrawable(0).getIntrinsicHeight();
        int width = a.getDrawable(0).getIntrinsicWidth();
        a.recycle();
        RecyclerView list = new RecyclerView(context);
        Rect below = new Rect();
        // Orientation 1, vertical in RecyclerView's constants, reserves the divider's height below
        // each item; 0, horizontal, reserves its width on the right.
        new GridDividerDecoration(context, 1).getItemOffsets(below, new View(context), list, new RecyclerView.State());
        assertEquals(new Rect(0, 0, 0, height), below);
        Rect right = new Rect();
        new GridDividerDecoration(context, 0).getItemOffsets(right, new View(context), list, new RecyclerView.State());
        assertEquals(new Rect(0, 0, width, 0), right);
        // Any other orientation is refused when the decoration is constructed.
        assertThrows(IllegalArgumentException.class, () -> new GridDividerDecoration(context, 2));
    }

    @Test
    public void emptyViewFollowsAnAdapterAttachedAfterIt() {
        SmartRecyclerView list = new SmartRecyclerView(context, Robolectric.buildAttributeSet().build());
        View empty = new View(context);
        // The empty view is set before any adapter: one item hides it, and replacing the adapter
        // with an empty one shows it again.
        list.setEmptyView(empty);
        list.setAdapter(adapterOf(1));
        assertEquals(View.GONE, empty.getVisibility());
        list.setAdapter(adapterOf(0));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapterOf(int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Holders wrap plain views and binding does nothing; the only difference between
                // these adapters is their count.
                return new RecyclerView.ViewHolder(new View(context)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Test
    public void breadcrumbIsWrittenToTheLogAndBadValuesAreDropped() throws Exception {
        g2.s_2 core = new g2.s_2(context);
        WrapperAdapter receiver = new WrapperAdapter(0, false);
        Bundle dropped = new Bundle();
        dropped.putInt("count", 1);
        // This event is sent before m is called and is expected not to reach the log, which ends
        // up with one line.
        receiver.k(dropped, "before_registration");
        receiver.m(new g2.q_2(core));
        Bundle bundle = new Bundle();
        bundle.putInt("count", 3);
        receiver.k(bundle, "level_up");
        Bundle bad = new Bundle();
        bad.putDouble("ratio", Double.NaN);
        // org.json refuses a NaN double, so this event is dropped, and bundleToJson throws
        // JSONException for it below.
        receiver.k(bad, "broken");
        // The log file is read only after get on this no-op task returns.
        core.g.e.a.submit(() -> null).get();
        List<String> lines = Files.readAllLines(new File(core.g.g.c, "userlog").toPath());
        assertEquals(1, lines.size());
        // Everything up to the first space is cut off, leaving the breadcrumb.
        String breadcrumb = lines.get(0).substring(lines.get(0).indexOf(' ') + 1);
        assertTrue(breadcrumb.startsWith("$A$:"));
        // After the four-character $A$: prefix, the line is JSON with the event name and its
        // parameters.
        JSONObject json = new JSONObject(breadcrumb.substring(4));
        assertEquals("level_up", json.getString("name"));
        assertEquals(3, json.getJSONObject("parameters").getInt("count"));
        assertThrows(org.json.JSONException.class, () -> WrapperAdapter.bundleToJson(bad, "broken"));
    }

    @Test
    public void sessionsFlagComesFromManifestMetaData() {
        Bundle metaData = new Bundle();
        // The package's metaData is replaced by this Bundle, so later puts on it are seen by each
        // new WrapperAdapter.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        // Without the key the flag is null, not false.
        assertNull(new WrapperAdapter(context).getSessionsEnabled());
        metaData.putBoolean("firebase_sessions_enabled", false);
        assertEquals(Boolean.FALSE, new WrapperAdapter(context).getSessionsEnabled());
        metaData.putBoolean("firebase_sessions_enabled", true);
        assertEquals(Boolean.TRUE, new WrapperAdapter(context).getSessionsEnabled());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scopesDeclareReadAndSetThroughParents() {
        ScopeInterpreter root = new ScopeInterpreter((ScopeInterpreter) null, new O1_2());
        n_2 one = new n_2();
        n_2 two = new n_2();
        root.declareVariable("x", one);
        ((HashMap<String, n_2>) root.tracker).put("fixed", one);
        root.declareVariable("fixed", two);
        // The copy resolves names through root: x gives one, and setting x in the child changes
        // root's binding without adding x to the child's own map.
        ScopeInterpreter child = root.copy();
        assertSame(one, child.getVariable("x"));
        child.setVariable("x", two);
        assertSame(two, root.getVariable("x"));
        assertFalse(((HashMap<?, ?>) child.variables).containsKey("x"));
        assertFalse(root.hasVariable("fixed"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> child.getVariable("y"));
        assertEquals("y is not defined", e.getMessage());
        h stop = new h();
        // Of the three items, evaluateBlock is expected to return stop, the h instance, itself.
        assertSame(stop, root.evaluateBlock(new e_2(Arrays.asList(one, stop, two))));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void dependencySortPutsDependenciesFirstAndFindsCycles() {
        ScopeInterpreter graph = new ScopeInterpreter(10);
        // host holds, for each node, the list of nodes it depends on.
        SimpleArrayMap<Object, ArrayList<Object>> edges = (SimpleArrayMap<Object, ArrayList<Object>>) graph.host;
        edges.put("a", new ArrayList<>(Arrays.asList("b", "c")));
        edges.put("b", new ArrayList<>(Collections.singletonList("c")));
        ArrayList<Object> result = new ArrayList<>();
        graph.visitDependency("a", result, new HashSet<>());
        // Dependencies come first: c once, though it is reached from both a and b, then b, then a.
        assertEquals(Arrays.asList("c", "b", "a"), result);
        // c -> a closes the cycle a -> c -> a, which the next visit reports by throwing.
        edges.put("c", new ArrayList<>(Collections.singletonList("a")));
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> graph.visitDependency("a", new ArrayList<>(), new HashSet<>()));
        assertEquals("This graph contains cyclic dependencies", e.getMessage());
    }

    @Test
    public void codecParsesBinaryImageAndNamesMissingProperties() throws Exception {
        // Base64 of the bytes of abc, which the reader is expected to decode back to the string.
        String uuid = Base64.encodeToString("abc".getBytes("UTF-8"), Base64.NO_WRAP);
        i2.T_2 image = (i2.T_2) new SwitchingCodec(0).readFrom(new JsonReader(new StringReader(
                "{\"baseAddress\":4096,\"extra\":[1,2],\"size\":100,\"name\":\"libc.so\",\"uuid\":\"" + uuid + "\"}")));
        assertEquals(4096, image.baseAddress);
        assertEquals(100, image.size);
        assertEquals("libc.so", image.name);
        assertEquals("abc", image.uuid);
        IllegalStateException e = assertThrows(IllegalStateException.class, () ->
                new SwitchingCodec(0).readFrom(new JsonReader(new StringReader("{\"name\":\"x\"}"))));
        // Both absent properties are named, baseAddress then size, while the name that is present
        // is not.
        assertEquals("Missing required properties: baseAddress size", e.getMessage());
    }

    @Test
    public void loaderProxyTransactionIsAnsweredByTheBinder() throws Exception {
        String descriptor = ModuleLoaderService.LOADER;
        // The service holds version 5 for measurement and nothing for any other name.
        ModuleLoaderService service = new ModuleLoaderService(descriptor, Collections.singletonMap("measurement", 5));
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(service, descriptor, 0);
        i1.b_2 caller = new i1.b_2(context);
        // With 3 a module comes back whose field a is the caller's context; with 6, above the 5
        // held, the result is null.
        i1.a_2 module = proxy.createModuleContext(caller, "measurement", 3);
        assertSame(context, ((i1.b_2) module).a);
        assertNull(proxy.createModuleContext(caller, "measurement", 6));
        // A name the service does not hold gives null even with a fallback context.
        assertNull(proxy.createModuleContextWithFallback(caller, "other", 1, caller));
    }

    @Test
    public void caughtExceptionReportReachesTheWorkerAndCanBeDeleted() throws Exception {
        g2.s_2 core = new g2.s_2(context);
        // Reports in quick succession, some in the same millisecond: each keeps a file of its own.
        CrashHandler handler = new CrashHandler(core);
        for (int i = 0; i < 10; i++) {
            handler.reportException(new IllegalStateException("boom " + i));
        }
        core.g.e.a.submit(() -> null).get();
        File[] reports = core.g.g.e.listFiles();
        assertEquals(10, reports.length);
        // listFiles returns the files in no set order, so only one is checked, and only for the
        // text the ten messages share.
        assertTrue(new String(Files.readAllBytes(reports[0].toPath()), "UTF-8").contains("boom"));
        // Calling ScoreDatabaseTask with 7 and false is expected to remove every report file and
        // to complete core.g.q.a.
        new app.scoredb.dao.ScoreDatabaseTask(new app.scoredb.dao.RoundScoreDao(core.g, V1.b_2.z(null)), 7, false).call();
        assertArrayEquals(new File[0], core.g.g.e.listFiles());
        assertTrue(core.g.q.a.isComplete());
    }
}

package navigation;

import androidx.navigation.NavGraph;

/** The NavGraph a RouteController hands out. */
public final class RouteGraph {
    public final NavGraph graph;

    public RouteGraph(NavGraph graph) {
        // This holds the graph itself, so changes to the graph show through.
        this.graph = graph;
    }
}

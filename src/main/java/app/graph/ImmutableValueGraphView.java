/*
 * Builds a fixed snapshot of a Graph. The constructor derives a NodeConnections value for every
 * node from its incident edges, and a reference endpoint for every edge, then passes both maps and
 * a GraphBuilder.from(delegate) configuration to the superclass. Static helpers supply per-edge
 * functions returning the source, target or adjacent node, which Maps.asMap uses to turn an edge
 * set into an edge-to-node view. copyOf returns an existing instance unchanged and otherwise
 * constructs a new one. The nested Builder collects nodes and edges in a mutable graph and then
 * calls copyOf.
 */
package app.graph;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Immutable;
import com.google.common.annotations.Beta;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

@NonNullByDefault
@Immutable(containerOf = {"N", "E"})
@Beta
public final class ImmutableValueGraphView<N, E> extends AbstractValueGraph<N, E> {

    // Collects nodes and edges in a mutable graph taken from the given GraphBuilder. Each add
    // method returns this so calls can be chained, and build turns the current contents into a
    // view through copyOf.
    public static class Builder<N, E> {
        public final MutableValueGraph<N, E> graph;

        public Builder(GraphBuilder<N, E> builder) {
            // The cast throws ClassCastException if the builder produces something that is not a
            // MutableValueGraph.
            this.graph = (MutableValueGraph<N, E>) builder.build();
        }

        @CanIgnoreReturnValue
        public Builder<N, E> addEdge(EndpointPair<N> endpointPair, E value) {
            this.graph.addEdge(endpointPair, value);
            return this;
        }

        @CanIgnoreReturnValue
        public Builder<N, E> addEdge(N source, N target, E value) {
            this.graph.addEdge(source, target, value);
            return this;
        }

        @CanIgnoreReturnValue
        public Builder<N, E> addNode(N node) {
            this.graph.addNode(node);
            return this;
        }

        public ImmutableValueGraphView<N, E> build() {
            return ImmutableValueGraphView.copyOf(this.graph);
        }
    }

    // For any edge, returns the endpoint on the far side from node, read from the edge's
    // incident-node pair; connectionsOf uses it for undirected graphs.
    public static <N, E> Function<E, N> adjacentNodeFn(final Graph<N, E> graph, final N node) {
        return new Function<E, N>() {
            @Override
            public N apply(E edge) {
                return graph.incidentNodes(edge).adjacentNode(node);
            }
        };
    }

    // For directed graphs, builds an in-edge-to-source view, an out-edge-to-target view and the
    // self-loop count. It passes them to ImmutableNetwork when parallel edges are allowed and to
    // ImmutableNetworkNodes otherwise.
    public static <N, E> NodeConnections<N, E> connectionsOf(Graph<N, E> graph, N node) {
        if (graph.isDirected()) {
            Map<E, N> inEdgeMap = Maps.asMap(graph.inEdges(node), sourceNodeFn(graph));
            Map<E, N> outEdgeMap = Maps.asMap(graph.outEdges(node), targetNodeFn(graph));
            // number of self-loops on this node
            int size = graph.edgesConnecting(node, node).size();
            return graph.allowsParallelEdges() ? ImmutableNetwork.of(inEdgeMap, outEdgeMap, size) : ImmutableNetworkNodes.of(inEdgeMap, outEdgeMap, size);
        }
        // Undirected graphs get one map from each incident edge to its adjacent node, and the same
        // parallel-edge test picks ImmutableValueGraph or ImmutableGraphNodes.
        Map incidentEdgeMap = Maps.asMap(graph.incidentEdges(node), adjacentNodeFn(graph, node));
        return graph.allowsParallelEdges() ? ImmutableValueGraph.of(incidentEdgeMap) : ImmutableGraphNodes.of(incidentEdgeMap);
    }

    public static <N, E> Function<E, N> sourceNodeFn(final Graph<N, E> graph) {
        return new Function<E, N>() {
            @Override
            public N apply(E edge) {
                return graph.incidentNodes(edge).source();
            }
        };
    }

    public static <N, E> Function<E, N> targetNodeFn(final Graph<N, E> graph) {
        return new Function<E, N>() {
            @Override
            public N apply(E edge) {
                return graph.incidentNodes(edge).target();
            }
        };
    }

    // Records nodeU of each edge's endpoint pair. The ImmutableMap keeps the iteration order of
    // graph.edges().
    public static <N, E> Map<E, N> edgeToReferenceNode(Graph<N, E> graph) {
        ImmutableMap.Builder<E, N> builder = ImmutableMap.builder();
        for (E e : graph.edges()) {
            builder.put(e, graph.incidentNodes(e).nodeU());
        }
        return builder.build();
    }

    // Computes connectionsOf for each node, in graph.nodes() order, into an ImmutableMap keyed by
    // node.
    public static <N, E> Map<N, NodeConnections<N, E>> nodeConnections(Graph<N, E> graph) {
        ImmutableMap.Builder<N, NodeConnections<N, E>> builder = ImmutableMap.builder();
        for (N n : graph.nodes()) {
            builder.put(n, connectionsOf(graph, n));
        }
        return builder.build();
    }

    // Chosen at compile time when the argument's static type is already this class; it returns the
    // same instance after a null check, so nothing is rebuilt.
    @Deprecated
    public static <N, E> ImmutableValueGraphView<N, E> copyOf(ImmutableValueGraphView<N, E> graph) {
        return Preconditions.checkNotNull(graph);
    }

    // Returns the argument itself when it is an instance of this class at run time; otherwise it
    // builds a new view from it.
    public static <N, E> ImmutableValueGraphView<N, E> copyOf(Graph<N, E> graph) {
        return graph instanceof ImmutableValueGraphView ? (ImmutableValueGraphView) graph : new ImmutableValueGraphView<>(graph);
    }

    @Override
    public ImmutableGraph<N> asGraph() {
        return new ImmutableGraph<>(super.asGraph());
    }

    // All three superclass arguments are derived from delegate: its configuration, its per-node
    // connections and its per-edge reference nodes.
    public ImmutableValueGraphView(Graph<N, E> delegate) {
        super(GraphBuilder.from(delegate), nodeConnections(delegate), edgeToReferenceNode(delegate));
    }
}

package search.index;

import Ai.o_2;

import Li.l_2;

import ff.m_2;

/**
 * Renders one kind of HTML node into the visitor. accepts selects which nodes.
 */
public interface SearchIndexHandler {

    boolean accepts(@l_2 o_2 node);

    void render(@l_2 m_2 visitor, @l_2 o_2 node);
}

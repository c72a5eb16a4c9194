/*
 * Self-typed contract for tree nodes that exposes only a node's string id.
 */
package org.mx.dal.entity;

public interface BaseDictTree<T extends BaseDictTree<T>> {

    String getId();
}

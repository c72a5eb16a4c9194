/*
 * Builds a root-child-leaf chain, persists it, reloads it through a cleared session and checks
 * parent links, ids and child sets, then deletes the leaf.
 */
package org.mx.dal.entity;

import static java.util.Collections.singleton;
import static org.junit.Assert.*;

import javax.persistence.Entity;

import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.cfg.Configuration;
import org.junit.Test;

public class BaseDictTreeEntityTest {

    @Entity
    static class Node extends BaseDictTreeEntity<Node> {
    }

    @Test
    public void persistsAndReadsTree() {
        Session s = new Configuration().addAnnotatedClass(Node.class).buildSessionFactory().openSession();
        Node root = new Node(), child = new Node(), leaf = new Node();
        child.setParent(root);
        leaf.setParent(child);
        s.beginTransaction();
        // Only the leaf is persisted, yet the later lookups expect its parent and root to be
        // stored with it.
        s.persist(leaf);
        s.flush();
        // Clearing detaches every object, so the following get reads rows back instead of
        // returning the cached instances.
        s.clear();
        Node l = s.get(Node.class, leaf.getId()), c = l.getParent(), r = c.getParent();
        assertTrue(l.toString().contains(root.getId()));
        assertFalse(Hibernate.isInitialized(l.getChildren()));
        assertEquals(root.getId(), c.getParentId());
        assertNull(r.getParentId());
        assertEquals(singleton(c), r.getChildren());
        assertEquals(singleton(l), c.getChildren());
        s.remove(l);
        s.flush();
        assertTrue(s.contains(c));
    }
}

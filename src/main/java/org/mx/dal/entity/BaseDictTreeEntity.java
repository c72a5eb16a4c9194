/*
 * Adds a self-referencing parent and child tree to dictionary entities as a JPA mapped superclass.
 * The parent link and the lazily loaded child set both map the same PARENT_ID column, so a child's
 * parent determines which set it belongs to.
 */
package org.mx.dal.entity;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToMany;

@MappedSuperclass
public class BaseDictTreeEntity<T extends BaseDictTree<T>> extends BaseDictEntity implements BaseDictTree<T> {

    private static final long serialVersionUID = 8264565447069110185L;

    /**
     * 上级
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @JoinColumn(name = "PARENT_ID")
    private T parent;

    /**
     * 下级集合
     */
    @OneToMany(cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    @JoinColumn(name = "PARENT_ID")
    private Set<T> children;

    /**
     * Gives null for a root node, one with no parent, instead of failing.
     */
    public String getParentId() {
        T pEntity = this.getParent();
        return pEntity == null ? null : pEntity.getId();
    }

    public T getParent() {
        return parent;
    }

    public void setParent(T parent) {
        this.parent = parent;
    }

    /**
     * The child set has no setter; it is filled from PARENT_ID rows.
     */
    public Set<T> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        // Children are left out, so printing does not load the lazy set.
        return "BaseDictTreeEntity(super=" + super.toString() + ", parent=" + getParent() + ")";
    }
}

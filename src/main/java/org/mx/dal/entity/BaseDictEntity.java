/*
 * Mapped superclass giving every subclass entity a String primary key: a random UUID set when the
 * object is built, so the id exists before persisting.
 */
package org.mx.dal.entity;

import java.io.Serializable;
import java.util.UUID;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class BaseDictEntity implements Serializable {

    @Id
    private String id = UUID.randomUUID().toString();

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "BaseDictEntity(id=" + getId() + ")";
    }
}

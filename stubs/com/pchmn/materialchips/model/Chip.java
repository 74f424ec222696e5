// Stand-in for MaterialChipsInput's Chip (not served): a plain chip, known by its id and shown with
// its label. unnamed/SelectionListener is told of a selected one.
package com.pchmn.materialchips.model;

public class Chip implements ChipInterface {

    private final Object id;
    private final String label;

    public Chip(Object id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }
}

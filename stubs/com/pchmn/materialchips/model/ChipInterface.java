// Stand-in for MaterialChipsInput's ChipInterface (not served): what an object shown as a chip
// gives the ChipsInput.
package com.pchmn.materialchips.model;

public interface ChipInterface {
    Object getId();

    String getLabel();
}

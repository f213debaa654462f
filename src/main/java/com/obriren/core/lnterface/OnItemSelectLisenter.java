package com.obriren.core.lnterface;

/**
 * Positions are zero-based indexes, as the method's own comment states.
 */
public interface OnItemSelectLisenter {

    /**
     * 当item被选中的时候，返回这个位置的索引
     * @param position 被选中的索引（0，1，2，3...）
     */
    void onSelect(int position);

}

package unnamed;

/**
 * 显示菜单项的视图
 */
public interface MenuItemView {
    /**
     * 设置所附加的数据
     * @param data 所附加的数据
     */
    public void setItemData(MenuItemData data);

    /**
     * 获取附加的数据
     * @return 附加的数据
     */
    public MenuItemData getItemData();
}

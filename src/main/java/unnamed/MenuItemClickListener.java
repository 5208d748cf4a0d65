package unnamed;

/**
 * 点击菜单项时的监听器
 */
public interface MenuItemClickListener {
    /**
     * 点击菜单项时调用
     * @param menuItemData 点击的菜单项相关的附加的数据
     * @return true：已经对点击的菜单项进行处理了；false：未对点击的菜单项进行特殊处理
     */
    boolean onMenuItemClick(MenuItemData menuItemData);
}

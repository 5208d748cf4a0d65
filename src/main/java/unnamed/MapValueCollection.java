/*
 * Presents one column of a MapCollectionSource as a live Collection: size, contains and iteration
 * read the source on every call, and clear and the removals change the source directly. Items are
 * addressed by entry index, with column 1 passed to getColumn, toArray and the iterator; contains
 * and remove find an item through indexOf. Adding is not supported.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * 用于包装Map的数据项的代理集合对象
 */
public final class MapValueCollection implements Collection {
    /**
     * 相关的Map对象
     */
    public final MapCollectionSource map;

    /**
     * 创建MapValueCollection类的实例
     * @param map 相关的Map对象
     */
    public MapValueCollection(MapCollectionSource map) {
        this.map = map;
    }

    /**
     * 不支持添加数据项，总是抛出异常
     * @param obj 要添加的数据项
     * @return 不会返回
     */
    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * 不支持添加多个数据项，总是抛出异常
     * @param c 要添加到集合中的数据项
     * @return 不会返回
     */
    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    /**
     * 清除对应Map中的所有数据项
     */
    @Override
    public final void clear() {
        this.map.clear();
    }

    /**
     * 查看集合中是否包含指定的数据项
     * @param obj 数据项
     * @return true：集合中包含指定的数据项；false：集合中不包含指定的数据项
     */
    @Override
    public final boolean contains(Object obj) {
        // Any non-negative index from indexOf counts as found.
        return this.map.indexOf(obj) >= 0;
    }

    /**
     * 查看集合中是否包含指定的多个数据项
     * @param c 数据项
     * @return true：集合中包含指定的多个数据项；false：集合中不包含指定的多个数据项
     */
    @Override
    public final boolean containsAll(Collection c) {
        // Stops at the first item that is missing; an empty c returns true.
        Iterator itor = c.iterator();
        Object obj = null;

        while(itor.hasNext()) {
            obj = itor.next();

            if(!this.contains(obj)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 判断集合是否为空的
     * @return true：集合为空；false：集合不为空
     */
    @Override
    public final boolean isEmpty() {
        return this.map.size() == 0;
    }

    /**
     * 返回遍历数据项的迭代器
     * @return 迭代器
     */
    @Override
    public final Iterator iterator() {
        // The iterator is built over the same source and column 1.
        return new ValueIterator(this.map, 1);
    }

    /**
     * 移除集合中指定的数据项
     * @param obj 数据项
     * @return true：集合中已经移除指定的数据项；false：集合中未移除指定的数据项
     */
    @Override
    public final boolean remove(Object obj) {
        MapCollectionSource map = this.map;
        // Only the match indexOf finds is removed, so a value held by two entries loses just one
        // of them per call.
        int index = map.indexOf(obj);

        if(index >= 0) {
            map.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 移除集合中指定的多个数据项
     * @param c 多个数据项
     * @return true：集合中已经移除指定的多个数据项；false：集合中未移除指定的多个数据项
     */
    @Override
    public final boolean removeAll(Collection c) {
        boolean rtn = false;
        MapCollectionSource map = this.map;
        int size = map.size();
        Object value = null;

        // After each removeAt, index and size both drop by one so the next pass reads the same
        // index again, which now holds the following entry; e.g. values [a, b, c] with c = {a, b}:
        // index 0 removes a, index 0 again removes b, then index 0 keeps c.
        for(int index = 0;index < size;index += 1) {
            value = map.getColumn(index, 1);

            if(c.contains(value)) {
                map.removeAt(index);
                index -= 1;
                size -= 1;
                rtn = true;
            }
        }

        return rtn;
    }

    /**
     * 只保留集合中包含在指定集合里的数据项
     * @param c 指定数据项
     * @return true：集合中有数据项被移除；false：集合中的数据项无变化
     */
    @Override
    public final boolean retainAll(Collection c) {
        boolean rtn = false;
        MapCollectionSource map = this.map;
        int size = map.size();
        Object value = null;

        // Same walk as removeAll with the test inverted; an empty c removes every entry and
        // returns true if there was any.
        for(int index = 0;index < size;index += 1) {
            value = map.getColumn(index, 1);

            if(!c.contains(value)) {
                map.removeAt(index);
                index -= 1;
                size -= 1;
                rtn = true;
            }
        }

        return rtn;
    }

    /**
     * 集合中数据项的个数
     * @return 数据项的数量
     */
    @Override
    public final int size() {
        return this.map.size();
    }

    /**
     * 把所有数据项复制到新的数组中
     * @return 新的数组
     */
    @Override
    public final Object[] toArray() {
        MapCollectionSource map = this.map;
        // The array is sized from the source at call time and filled in index order.
        Object[] rtn = new Object[map.size()];
        int size = rtn.length;

        for(int index = 0;index < size;index += 1) {
            rtn[index] = map.getColumn(index, 1);
        }

        return rtn;
    }

    /**
     * 复制多个数据项到指定的列表中
     * @param array 指定的列表
     * @return 元素保存在列表中
     */
    @Override
    public final Object[] toArray(Object[] array) {
        // Filling the given array, or allocating a larger one, is left to the source with column
        // 1.
        return this.map.toArray(array, 1);
    }
}

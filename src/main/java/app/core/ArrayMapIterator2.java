package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayMapIterator2 implements Iterator {

    /** 迭代类型标记。0: 键, 1: 键值对, 其他: 值 */
    public final int kind;

    /** 用于读取元素的 Map 引用 */
    public final ArrayMapStorage map;

    /** 用于修改检测和 remove 操作的 Map 引用 */
    public final ArrayMapStorage currentMap;

    /** 预期的修改计数（用于快速失败检测） */
    public int modCount;

    /** 下一个要访问的索引位置（-1 表示遍历完成） */
    public int nextIndex;

    /** 最后访问的索引位置（用于 remove 操作，-1 表示无有效操作） */
    public int lastIndex;
    
    public ArrayMapIterator2(ArrayMapStorage map, int kind) {
        this.kind = kind;
        this.map = map;
        this.currentMap = map;
        this.modCount = map.modCount;
        // An empty map starts finished, so hasNext is false at once.
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    /**
     * 检查是否还有下一个可用元素
     *
     * @return 如果还有未遍历的元素则返回 true
     */
    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    /**
     * 获取下一个元素并移动到下一个位置
     *
     * 根据 kind 字段的不同，返回不同类型的元素：
     * - 0: 返回键 (key)
     * - 1: 返回键值对 (MapEntry)
     * - 其他: 返回值 (value)
     *
     * @throws ConcurrentModificationException 如果 Map 在迭代过程中被修改
     * @throws NoSuchElementException 如果没有下一个元素
     *
     * @return 当前元素（根据 kind 返回键、键值对或值）
     */
    @Override
    public final Object next() {
        // The modification check comes first, so a changed map throws
        // ConcurrentModificationException even when iteration is done.
        if (this.currentMap.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }

        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        Object element;
        this.lastIndex = this.nextIndex;

        switch (this.kind) {
            case 0 -> element = this.map.keys()[this.lastIndex];
            // Entries are built from the index on each call, not cached.
            case 1 -> element = new MapEntry(this.map, this.lastIndex);
            default -> element = this.map.values()[this.lastIndex];
        }

        int next = this.nextIndex + 1;
        // The bound is read from currentMap on every call.
        this.nextIndex = next >= this.currentMap.length ? -1 : next;

        return element;
    }

    /**
     * 移除当前最后访问的元素
     *
     * 从源 Map 中删除最后访问的键，并更新内部状态以反映移除操作。
     *
     * @throws ConcurrentModificationException 如果 Map 在迭代过程中被修改
     */
    @Override
    public final void remove() {
        if (this.currentMap.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }

        // lastIndex is reset below, so two remove calls without a next between them fail here.
        CoroutineBuilders.check(this.lastIndex >= 0, "no calls to next() since the last call to remove()");

        this.modCount += 32;
        int index = this.lastIndex;
        this.currentMap.remove(this.currentMap.keys()[index]);
        // Steps back one so iteration resumes at the index the removed entry held. After the last
        // entry the index stays negative and hasNext remains false.
        this.nextIndex--;
        this.lastIndex = -1;
    }
}

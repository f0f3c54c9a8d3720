/*
 * Splits a collection, in its iteration order, into consecutive chunks of at most a given size.
 * Each chunk is copied into its own ArrayList.
 */
package puffer.starter.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 数组、集合操作工具类
 */
public class ArrayKit {
    /**
     * 按顺序将集合切分为多块，每块最多 size 个元素。<p>
     * 例如：[1,2,3,4,5,6,7]，size=3 时得到 [[1,2,3],[4,5,6],[7]]。<p>
     *     size 为 0 时不切分，整体作为一块返回。
     * @param collection 需要切分的原集合
     * @param size 每块集合的大小
     * @return 二维结构的list。
     */
    public static <R> ArrayList<ArrayList<R>> split(Collection<R> collection, int size){

        // Copying into a list gives index access for subList on any Collection type. An empty
        // input returns an empty outer list before size is examined.
        ArrayList<R> list = new ArrayList<R>(collection);
        if(list.size() == 0){
            return new ArrayList<ArrayList<R>>();
        }

        ArrayList<ArrayList<R>> arrayLists = new ArrayList<>();
        // This single chunk is returned only when size is 0. Otherwise it is discarded, and the
        // result is built in objects.
        arrayLists.add(new ArrayList<R>(list));
        //只需要分割成一块，什么都不需要干了。
        if(size == 0 ){
            return arrayLists;
        }

        ArrayList<ArrayList<R>> objects = new ArrayList<>();
        //完整块的个数，不计算尾巴。
        int cycleCount = list.size() / size;
        // With 7 elements and size 3, cycleCount is 2, so the loop copies the ranges [0,3) and
        // [3,6).
        for(int i=0; i< cycleCount; i++){
            List<R> rs = list.subList(i * size, (i + 1) * size);
            // Each subList view is copied, so a chunk does not share storage with list.
            objects.add(new ArrayList<R>(rs));
        }
        //尾巴处理
        int yu  = list.size() % size;
        // With 7 elements and size 3, the remainder yu is 1, so the range [6,7) becomes the final
        // chunk [7].
        if(yu > 0){
            List<R> rs = list.subList(cycleCount * size, cycleCount * size + yu);
            objects.add(new ArrayList<R>(rs));
        }

        return objects;

    }

}

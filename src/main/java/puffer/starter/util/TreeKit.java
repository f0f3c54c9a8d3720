package puffer.starter.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/*
 * 树型结构数据-扁平化(List)生成树型结构
 */
public class TreeKit {


    /**
     *      数据扁平化->list数据转树：以 genList 中每个节点为根，从 notGenList 中递归查找子节点并挂到 childArrayName 下。
     * @param keyName 节点主键字段名
     * @param parentKeyName 父节点主键字段名
     * @param childArrayName 子节点列表字段名
     * @param genList 作为树根的节点列表
     * @param notGenList 候选子节点列表
     * @return 组装好的树列表
     */
    public static ArrayList<JSONObject> listToTree(String keyName, String parentKeyName, String childArrayName,List<?> genList,List<?> notGenList){
        ArrayList<JSONObject> arrayList = new ArrayList<>();
        // The JSON round trip turns any input into JSONObject copies, leaving the caller's objects
        // unchanged. WriteMapNullValue keeps null fields as keys.
        JSONArray jsonGenList = JSON.parseArray(JSON.toJSONString(genList, SerializerFeature.WriteMapNullValue));
        JSONArray jsonNotGenList = JSON.parseArray(JSON.toJSONString(notGenList, SerializerFeature.WriteMapNullValue));

        for (Object o : jsonGenList) {
            // Every root is searched against the whole candidate list. A node that matches several
            // roots is placed under each as the same shared instance.
            JSONArray array = listToTree(keyName, parentKeyName, childArrayName, (JSONObject)o, jsonNotGenList, Collections.newSetFromMap(new IdentityHashMap<>()));
            ((JSONObject) o).put(childArrayName,array);
            arrayList.add((JSONObject)o);
        }

        return arrayList;
    }

    private static JSONArray listToTree(String key,String parentKey,String childArrayName,JSONObject parentObject,JSONArray sourceList,Set<JSONObject> path){
        //准备盛放子节点的容器
        JSONArray childList = new JSONArray();

        //迭代全源数据, 过滤独立key ---
        for(int i = 0 ; i < sourceList.size() ; i++) {
            JSONObject now_obj = (JSONObject) sourceList.get(i);

            // Ids are compared as strings, so numeric 1 and "1" match. A null parent id never
            // matches.
            String now_pid = now_obj.getString(parentKey);

            //如果 源数据一行 .pid == 父.id -> 说明子.id已经找到父了,加入子列表
            // A node already on the path from the root (its own parent, or a cycle) is not added again.
            if(now_pid != null && now_pid.equals(parentObject.getString(key)) && !path.contains(now_obj)) {
                //插入子节点
                childList.add(now_obj);
                //递归搜索子节点的子
                path.add(now_obj);
                listToTree(key,parentKey,childArrayName, now_obj,sourceList,path);
                path.remove(now_obj);
            }
        }
        //非孤立节点才给予子节点
        if(childList.size() != 0){
            //为父节点写入子节点列表
            parentObject.put(childArrayName,childList);
        }

        return childList;
    }



}

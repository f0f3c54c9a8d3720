/*
 * Tests TreeKit.listToTree, which takes root items and candidate items, either plain objects or
 * maps, and returns JSONObject trees whose children key holds the candidates whose parent field
 * matches a node's id. The tests pin that ids match across types by text, that the input items
 * stay unchanged, that childless roots get an empty list, and that self-parented and cyclic data
 * still produce a finite tree.
 */
package puffer.starter.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSONObject;

class TreeKitTest {

    /**
     * Plain object with public id, pid and name fields for the object-input test.
     */
    public static class Node {
        public Object id;
        public Object pid;
        public String name;

        Node(Object id, Object pid, String name) {
            this.id = id;
            this.pid = pid;
            this.name = name;
        }
    }

    private static Map<String, Object> map(Object id, Object pid) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("pid", pid);
        return m;
    }

    @Test
    void objectsBecomeTree() {
        Node root = new Node(1, null, "root");
        // The child's pid is the String "1" while the root's id is the Integer 1, yet it attaches;
        // the grandchild's pid 2 matches the child's id 2; the orphan with a null pid lands under
        // no root.
        List<Node> candidates = List.of(new Node(2, "1", "child"), new Node(3, 2, "grandchild"), new Node(4, null, "orphan"));
        ArrayList<JSONObject> tree = TreeKit.listToTree("id", "pid", "children", List.of(root, new Node(9, null, "leaf")), candidates);

        assertEquals(2, tree.size());
        List<?> children = (List<?>) tree.get(0).get("children");
        assertEquals(1, children.size());
        JSONObject child = (JSONObject) children.get(0);
        assertEquals("child", child.getString("name"));
        assertEquals("grandchild", ((JSONObject) ((List<?>) child.get("children")).get(0)).getString("name"));
        // A root with no matching candidate still gets an empty children list, not a missing key.
        assertEquals(List.of(), tree.get(1).get("children"));
        // The inputs keep their original values, so the tree nodes are built without writing into
        // them.
        assertNull(candidates.get(2).pid);
        assertEquals("root", root.name);
    }

    @Test
    void mapsBecomeTreeAndStayUnchanged() {
        Map<String, Object> root = map("a", null);
        List<Map<String, Object>> candidates = List.of(map("b", "a"), map("c", null));
        ArrayList<JSONObject> tree = TreeKit.listToTree("id", "pid", "children", List.of(root), candidates);

        List<?> children = (List<?>) tree.get(0).get("children");
        assertEquals(1, children.size());
        assertEquals("b", ((JSONObject) children.get(0)).getString("id"));
        // Map inputs are left as they were.
        assertEquals(map("a", null), root);
        assertEquals(map("b", "a"), candidates.get(0));
    }

    @Test
    void selfParentedAndCyclicNodesEnd() {
        // Both candidates name user as parent, so the user root gets two children, one of them the
        // self-parented user entry, and the build still returns.
        List<Map<String, Object>> candidates = List.of(map("user", "user"), map("order", "user"));
        ArrayList<JSONObject> tree = TreeKit.listToTree("id", "pid", "children", List.of(map("user", "user")), candidates);
        assertEquals(2, ((List<?>) tree.get(0).get("children")).size());

        // b and c name each other as parent: root b gets child c, c gets child b, and that
        // repeated b has no children key at all, so it is not expanded again.
        tree = TreeKit.listToTree("id", "pid", "children", List.of(map("b", null)), List.of(map("b", "c"), map("c", "b")));
        JSONObject c = (JSONObject) ((List<?>) tree.get(0).get("children")).get(0);
        JSONObject b = (JSONObject) ((List<?>) c.get("children")).get(0);
        assertEquals("b", b.getString("id"));
        assertNull(b.get("children"));
    }
}

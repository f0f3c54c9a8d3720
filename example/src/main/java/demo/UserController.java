/*
 * Demo REST controller under /user whose list and add handlers carry @ResM names for the resource
 * scan, while ping carries none.
 */
package demo;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import puffer.starter.annotation.web.resource.ResC;
import puffer.starter.annotation.web.resource.ResM;

@RestController
@RequestMapping("/user")
@ResC("user")
public class UserController {

    /**
     * Written without a leading slash; the starter tests expect a mapping written this way to be
     * reported as class path plus slash plus name, like /user/list.
     */
    @RequestMapping("list")
    @ResM("userList")
    public String list() {
        return "user list";
    }

    @RequestMapping("/add")
    @ResM("userAdd")
    public String add() {
        return "user added";
    }

    @RequestMapping("/ping")
    public String ping() {
        return "pong";
    }
}

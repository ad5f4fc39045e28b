/*
 * The profile stored in Core, plus the login answer that pairs it with a token; UserViewModel
 * treats a missing token or profile as failure.
 */
package com.belneno.appcore.entity

import com.belneno.common.entity.BaseEntity

class Userinfo : BaseEntity() {
    var id: Int = 0
    var nickname: String? = null
    var avatar: String? = null
    var phone: String? = null
    var vipLevel: Int = 0
    var balance: Double = 0.0
}

class LoginResult {
    var token: String? = null
    var userinfo: Userinfo? = null
}

/*
 * Spring bean carrying the mail server host, user name and password; each is read from a property,
 * with the default after the colon used when that property is unset.
 */
package com.zendarel.spms.common;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

/**
 * 邮箱 配置信息
 */
@Data
@Repository
public class MailProperties {
	@Value("${emailhost:mail.example}")
	private String emailhost;
	@Value("${emailName:mailuser}")
	private String emailName;
	@Value("${emailPassword:<EMAIL_PASSWORD>}")
	private String emailPassword;
}

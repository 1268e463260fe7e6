/*
 * Reads a task file line by line, splits each line on a single space into an address and a number,
 * and sends one templated mail per line to that address with the number as a variable. A fresh
 * config and MAILXSend are built for every line, and the count of lines read is printed at the
 * end.
 */
package demo;

import config.AppConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import lib.MAILXSend;

import utils.ConfigLoader;

/**
 * Reads "email number" lines from a task file and sends one templated mail per line.
 */
public class MailXSendDemo {
	public static void main(String[] args)throws Exception{
		BufferedReader in = new BufferedReader(new FileReader(new File
				("C:/Users/demo-user/Desktop/邮件发送/发送任务.txt")));
		String input = in.readLine();
		int k = 0;
		while(input != null){
			k++;
			AppConfig config = ConfigLoader.load(ConfigLoader.ConfigType.Mail);
			MAILXSend submail = new MAILXSend(config);
			// A line without a space leaves temp with one element, so temp[1] throws and ends the
			// run.
			String[] temp = input.split(" ");
			String email = temp[0];
			String number = temp[1];
			System.out.println(email+" "+number);
			// The next line is read before sending because this line's email and number are
			// already held.
			input = in.readLine();
			//发件人信息
			submail.setSender("service@mail.sender.example","service");
			//回复地址
			submail.setReply("service@sender.example");
			//收件人和称呼
			submail.addTo(email, "示例会员");
			//邮件短信模板ID
			submail.setProject("PROJECT_ID");
			//变量设置
			submail.addVar("number", number);
			submail.xsend();
		}
		System.out.println(k);
		in.close();
		
	}

}

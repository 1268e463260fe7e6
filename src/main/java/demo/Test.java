/*
 * Reads two text files and prints each line with a running count. The first file fills a map from
 * each line's first space-separated token to its second token. The second file fills a set of
 * whole lines. Printing the sizes shows how many distinct keys and distinct lines each file holds.
 */
package demo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.HashSet;

public class Test {

	public static void main(String[] args) throws Exception {
		BufferedReader in = new BufferedReader(new FileReader(new File(
				"C:\\Users\\demo-user\\Desktop\\邮件列表2.txt")));
		HashMap<String, String> emails = new HashMap<>();
		int i = 0;
		String input = in.readLine();
		while(input != null){
			i++;
			System.out.println(i+": "+input);
			String[] temp = input.split(" ");
			// A repeated first token overwrites the earlier value, so the map size can be less
			// than i.
			emails.put(temp[0], temp[1]);
			input = in.readLine();
		}
		System.out.println(emails);
		System.out.println(emails.size());
		in.close();
		
		
		
		in = new BufferedReader(new FileReader(new File(
				"C:\\Users\\demo-user\\Desktop\\v31062875.txt")));
		input = in.readLine();
		int j = 0;
		HashSet<String> codes = new HashSet<>();
		while(input != null){
			j++;
			// Duplicate lines are stored once, so codes.size() can be less than j.
			codes.add(input);
			System.out.println(j+": "+input);
			input = in.readLine();
		}
		System.out.println(codes);
		System.out.println(codes.size());
		in.close();
		
		
	}

}

/*
 * Builds a WordTokenizer from a sentence-segmenter model directory and a data directory, feeds it
 * one Vietnamese news paragraph and prints the string getString returns.
 */
package test;

import vn.com.ralmelin.util.WordTokenizer;

public class testTokenString {

	public static void main(String[] args) {
		// Both paths are relative, so the program must run from a working directory that holds
		// models/ and data/.
		String senSegmenter = "models/jvnsensegmenter";
		String data = "data";
		WordTokenizer tk = new WordTokenizer(senSegmenter, data, true);
		tk.setString("Chúng ta từng nghe nói rằng chiếc điện thoại Nokia X (tên mã Normandy) chạy Android sẽ được ra mắt vào tháng này, và đến hôm nay thì tờ báo nổi tiếng Wall Street Journal cho biết máy sẽ xuất hiện chính xác là tại triển lãm MWC 2014. Nguồn tin của tờ Journal xác nhận thêm rằng bản Android mà Nokia dùng cho X đã được công ty tùy biến lại chứ không giống như Android gốc do Google phát hành. Đây cũng là chiến lược mà Amazon áp dụng cho các máy tính bảng Kindle Fire. Hiện Nokia đã phát thư mời tham dự một sự kiện do hãng tổ chức vào ngày 24/2 ngay trước thềm MWC, nhiều khả năng đây sẽ là thời điểm chúng ta được thấy Nokia X lộ diện.");
		System.out.println(tk.getString());
	}
}

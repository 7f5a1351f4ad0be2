package com.milalix.hellomarket.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    public static final String TAG = FileUtil.class.getSimpleName();

    /**
     * 해당경로에 폴더를 생성한다.
     * @param path 경로
     * @return 디렉토리 객체
     */
    public static File makeDirectory(String path){

        File dir = new File(path);
		/* 경로가 없으면 생성하라 */
        if (!dir.exists()) {
            dir.mkdirs();
            Log.d(TAG, "!dir.exists");
        }else{
            Log.d(TAG, "dir.exists");
        }

        return dir;
    }

    /**
     * 해당 경로에 파일명으로 파일 생성.
     * @param dir 디렉토리
     * @param fileName 파일명
     * @return 파일객체
     */
    public static File makeFile(File dir, String fileName){
        File file = null;
        boolean isSuccess = false;
        if(dir.isDirectory()){
            file = new File(dir, fileName);
            if(!file.exists())
            {
                Log.i(TAG, "!file.exists");
                try {
                    isSuccess = file.createNewFile();

                } catch (IOException e) {
                    Log.e(e.getMessage(),e);
                }finally {
                    Log.d(TAG, "파일생성 여부 = " + isSuccess);
                }
            }else
                Log.i(TAG, "file.exists");
        }
        return file;
    }

    public static String getAbsolutePath(File dir){
        return "" + dir.getAbsolutePath();
    }

    public static boolean deleteFile(String path){
        if(StringUtils.isBlank(path))
            return false;

        return deleteFile(new File(path));
    }

    /**
     * 파일과 존재여부 확인후 삭제한다.
     * @param file 대상 파일객체
     * @return 삭제 여부 T:성공, F:파일이없거나 다른이유로 실패
     */
    public static boolean deleteFile(File file){
        boolean isSuccess = false;

        try {
            if (file != null && file.exists()) {
                isSuccess = file.delete();
            }
        }catch (Exception e){
            Log.e(e.getMessage(),e);
        }
        return isSuccess;
    }

    /**
     * 파일객체가 파일인지 폴더인지 구분
     * @param file 파일객체
     * @return T:파일 , F:폴더
     */
    public static boolean isFile(File file){
        boolean isFile = false;

        if(file != null)
        {
            if(file.exists())
            {
                if(file.isFile())
                    isFile = true;
            }
        }
        return isFile;
    }

    /**
     * 파일객체가 디렉토리인지 아닌지 구분
     * @param file 파일객체
     * @return T:디렉토리, F:파일
     */
    public static boolean isDirectory(File file){
        boolean isDir = false;

        if(file != null)
        {
            if(file.isDirectory())
                isDir = true;
        }

        return isDir;
    }

    public static boolean isFileExist(File file){
        boolean isFileExist = false;

        if(file != null)
        {
            if(file.exists())
                isFileExist = true;
        }

        return isFileExist;
    }

    /**
     * 파일이름 변경
     * @param nowFile 이전이름 파일객체
     * @param newFile 새로운 이름의 파일객체
     * @return T:이름변경성공, F:실패
     */
    private static boolean reNameFile(File nowFile, File newFile){
        boolean isSuccess = false;

        if(nowFile != null)
        {
            if(nowFile.exists())
                isSuccess = nowFile.renameTo(newFile);
        }
        return isSuccess;
    }

    /**
     * 해당 디렉토리안의 파일리스트
     * @param file 파일객체
     * @return String 배열 파일리스트
     */
    private static String[] getList(File file){

        if(file != null)
        {
            if(file.exists())
                return file.list();


        }
        return null;
    }

    /**
     * 파일에 문자열 데이터삽입
     * @param file 파일객체
     * @param byteData 문자열것
     * @return 파일이 존재하고 데이터가 있으면 T (쓰기 실패 여부와 무관)
     * @throws IOException .
     */
    public static boolean writeFile(File file, byte[] byteData) throws IOException {
        boolean isSuccess = false;
        FileOutputStream fos = null;

        if(file != null)
        {
            if(file.exists()) {
                if(byteData != null) {
                    try {
                        fos = new FileOutputStream(file);
                        fos.write(byteData);
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        Log.e(e.getMessage(),e);
                    } catch (IOException e) {
                        Log.e(e.getMessage(),e);
                    }finally {

                        if(fos != null)
                        {
                            fos.close();
                        }
                    }
                    isSuccess = true;
                }
            }
        }

        return isSuccess;
    }

    /**
     * 파일객체의 내용을 읽어들임
     * @param file 파일객체
     * @return 문자열
     * "" for fail
     */
    public static String readFile(File file){

        if(file != null)
        {
            if(file.exists())
            {
                // Get the size of the file
                try (FileInputStream fis = new FileInputStream(file)) {

                    byte[] buff = new byte[(int) file.length()];

                    // Read the bytes
                    fis.read(buff);

                    // Close stream
                    fis.close();

                    return new String(buff);
                } catch (Exception e) {
                    Log.e(e.getMessage(),e);
                }

            }

        }
        return "";
    }

    /**
     * 파일복사
     * @param file 원본 파일객체
     * @param copyPath 복사할 파일 경로
     * @return T:원본 파일이 존재함 (복사 실패 여부와 무관), F:원본 파일 없음
     */
    public static boolean copyFile(File file, String copyPath) {
        boolean isSuccess = false;

        if (file != null) {
            if (file.exists()) {

                try (FileInputStream fis = new FileInputStream(file);
                     FileOutputStream newfos = new FileOutputStream(copyPath)) { //복사본 파일을 쓰는 FileOutputStream

                    int readcount=0;
                    byte[] buffer=new byte[1024];

                    while((readcount = fis.read(buffer,0,1024))!= -1 ){
                        newfos.write(buffer,0,readcount);
                    }
                    newfos.close();
                    fis.close();
                } catch (Exception e) {
                    Log.e(e.getMessage(),e);
                }
                isSuccess = true;
            }

        }
        return isSuccess;
    }

    public static long getFileSizeByKB(String filePath) {
        long kbSize = 0;
        File file = new File(StringUtils.removeFileScheme(filePath));
        if(file.exists()) {
            // kb로 변환하여 리턴
            kbSize = file.length() / 1024;
        }
        return kbSize;
    }

}

package io.syrorel.content.utils.contentParsers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ContentParser<T> {
    public final Class<T> mType;


    public ContentParser(Class<T> mType){
        this.mType = mType;
    }


    /**
     * receiving the response as input stream and return the object parsed
     */
    public abstract T parse(InputStream inputStream);

    /**
     * convert inputStream to string
     * @throws IOException
     */
    public String readFully(InputStream inputStream, String encoding) throws IOException {
        return new String(readFully(inputStream), encoding);
    }

    /**
     * read entire inputStream into a byte array
     * @throws IOException
     */
    protected byte[] readFully(InputStream inputStream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length = 0;
        while ((length = inputStream.read(buffer)) != -1) {
            baos.write(buffer, 0, length);
        }
        return baos.toByteArray();
    }

    /**
     * read chunks until tokenStart appears, even across two chunks, then keep reading until tokenEnd appears
     */
    public String readProgressive(InputStream inputStream, String tokenStart, String tokenEnd) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        StringBuilder b = new StringBuilder();
        byte[] buffer = new byte[1024];
        int length = 0;
        int tokenIndex = -1;
        while ((length = inputStream.read(buffer)) != -1) {
            b.delete(0, Math.max(0, b.length() - tokenStart.length() + 1));
            baos.reset();
            baos.write(buffer, 0, length);
            b.append(baos);
            tokenIndex = b.indexOf(tokenStart);
            if(tokenIndex > -1) {
                while((b.indexOf(tokenEnd) == -1) && ((length = inputStream.read(buffer))!= -1)) {
                    baos.reset();
                    baos.write(buffer, 0, length);
                    b.append(baos);
                }
                return b.toString();
            }
        }
        return "";
    }
}

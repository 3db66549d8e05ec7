/*
 * Wraps another encoder and switches on a mode fixed at construction. In mode 0 it collects
 * update() chunks into a byte stream and returns them on doFinal. In other modes it ignores
 * update() and runs doFinal's input through the buffer's transform. The single buffer field is
 * cast according to mode, so the buffer type chosen in the constructor must match the mode.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CipherStream extends BaseEncoder{
    public Object buffer;
    public final int mode;
    public CipherStream(BaseEncoder block, int mode){
        super(block);
        // Mode 1 keeps this codec as its buffer, and every other mode replaces it with a byte
        // stream.
        buffer = new DefaultCodec(4);
        this.mode = mode;
        if(mode != 1){
            buffer = new ByteArrayOutputStream();
        }
    }
    @Override
    public final byte[] doFinal(byte[] input) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
        switch(this.mode){
            case 0:{
                // Mode 0 ignores doFinal's input and returns everything written since the last
                // doFinal.
                byte[] result = ((ByteArrayOutputStream)buffer).toByteArray();
                try{
                    ((ByteArrayOutputStream)buffer).close();
                }catch(IOException e){
                    e.printStackTrace();
                }
                // A fresh stream is installed so the next round starts empty instead of repeating
                // earlier bytes.
                buffer = new ByteArrayOutputStream();
                return result;
            }
            default:{
                // Non-zero modes transform only the bytes passed here, because update() stored
                // nothing for them.
                return((Codec.Transformer)buffer).transform(input);
            }
        }
    }
    @Override
    public final void update(byte[] input){
        switch(this.mode){
            case 0:{
                try{
                    ((ByteArrayOutputStream)this.buffer).write(input);
                }catch(Throwable e){
                    e.printStackTrace();
                }
                break;
            }
            default: break;
        }
    }
}
